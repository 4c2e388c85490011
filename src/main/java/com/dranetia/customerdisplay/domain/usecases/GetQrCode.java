/*
 * Gives the local file path of the stored QR code image. First it reads the saved QR code URL, and
 * only when that read succeeds does it look up the file under a fixed directory and file name. The
 * URL value itself is not used.
 */
package com.dranetia.customerdisplay.domain.usecases;

import static com.dranetia.customerdisplay.common.constants.ImageLabelConstants.QR_CODE_DIRECTORY;
import static com.dranetia.customerdisplay.common.constants.ImageLabelConstants.QR_CODE_FILE_NAME;

import android.util.Log;

import com.dranetia.customerdisplay.domain.repositories.IImageRepository;
import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class GetQrCode {

    private final String qrCodeFileName =  QR_CODE_FILE_NAME;

    private final String qrCodeDirectory =  QR_CODE_DIRECTORY;
    private final ISharedPrefRepository sharedPrefRepository;
    private final IImageRepository imageRepository;

    public GetQrCode(ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
        this.sharedPrefRepository = sharedPrefRepository;
        this.imageRepository = imageRepository;
    }

    public Single<String> invoke() {
        // Both success and failure are logged, and an error from either step reaches the
        // subscriber. The work runs on the IO scheduler, and results arrive on the Android main
        // thread.
        return sharedPrefRepository.getQrCodeRemoteUrl()
                .flatMap(remoteUrl -> imageRepository.getAbsolutePathToImageIfExists(qrCodeDirectory, qrCodeFileName))
                .doOnError(throwable -> {
                    Log.e("GetQrCode", "Loading qr code use-case (failed)");
                })
                .doOnSuccess(s -> {
                    Log.i("GetQrCode", "Loading qr code use-case (succeeded)");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
