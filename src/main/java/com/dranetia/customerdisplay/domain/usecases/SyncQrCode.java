/*
 * Resolves a local file path for the QR code image for a requested URL. It reuses the stored image
 * when that URL matches the one remembered in shared preferences, and downloads otherwise. invoke
 * chooses between a local-lookup pipeline, which falls back to downloading on any lookup error,
 * and a download pipeline. The download pipeline saves the bitmap, then records the URL, and on
 * failure clears the URL and deletes the file before re-emitting the error. Work runs on the io
 * scheduler and results arrive on the Android main thread.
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

public class SyncQrCode {
    static private final String TAG = "SyncQrCode";

    private final String qrCodeFileName = QR_CODE_FILE_NAME;
    private final String qrCodeDirectory = QR_CODE_DIRECTORY;

    private final ISharedPrefRepository sharedPrefRepository;
    private final IImageRepository imageRepository;

    public SyncQrCode(ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
        this.sharedPrefRepository = sharedPrefRepository;
        this.imageRepository = imageRepository;
    }

    public Single<String> invoke(String remoteUrlToSync) {
        return sharedPrefRepository.getQrCodeRemoteUrl()
                .flatMap(cachedUrl -> {
                    // The comparison is an exact string match, so any change in the requested URL
                    // skips the stored file.
                    if(cachedUrl.equals(remoteUrlToSync)) {
                        return loadFromInternalStorageOrRemote(cachedUrl);
                    } else {
                        return loadFromTheRemoteAndSave(remoteUrlToSync);
                    }
                })
                .doOnError(throwable -> Log.e(TAG, "Syncing qr code use-case (failed)"))
                .doOnSuccess(qrCodePath -> Log.i(TAG, "Syncing qr code use-case (succeeded)"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Single<String> loadFromInternalStorageOrRemote(String remoteUrl) {
        return imageRepository.getAbsolutePathToImageIfExists(
                        qrCodeDirectory,
                        qrCodeFileName)
                .onErrorResumeNext(throwable -> loadFromTheRemoteAndSave(remoteUrl))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    private Single<String> loadFromTheRemoteAndSave(String remoteUrl) {
        return imageRepository.loadImageFromRemoteUrl(remoteUrl)
                .flatMap(qrCodeImageBitmap -> imageRepository.saveImageOnInternalStorage(qrCodeImageBitmap,
                        qrCodeFileName,
                        qrCodeDirectory))
                .flatMap(savedImagePath -> sharedPrefRepository.saveQrCodeUrl(remoteUrl)
                        .andThen(Single.just(savedImagePath)))
                .onErrorResumeNext(throwable -> sharedPrefRepository.clearQrCodeUrl()
                        .andThen(imageRepository.deleteImageIfExists(qrCodeDirectory, qrCodeFileName))
                        .andThen(Single.error(throwable)))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
