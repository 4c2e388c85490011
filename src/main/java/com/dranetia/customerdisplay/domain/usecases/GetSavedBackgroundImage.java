/*
 * Gives the local file path of the stored background image, using the same steps as the logo and
 * QR code lookups. First it reads the saved background URL, and only when that read succeeds does
 * it look up the file under a fixed directory and file name. It does not download anything;
 * SyncBackground is what writes this file.
 */
package com.dranetia.customerdisplay.domain.usecases;

import static com.dranetia.customerdisplay.common.constants.ImageLabelConstants.BACKGROUND_IMAGE_DIRECTORY;
import static com.dranetia.customerdisplay.common.constants.ImageLabelConstants.BACKGROUND_IMAGE_FILE_NAME;

import android.util.Log;

import com.dranetia.customerdisplay.domain.repositories.IImageRepository;
import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class GetSavedBackgroundImage {
    private static final String TAG = GetSavedBackgroundImage.class.getSimpleName();
    private final ISharedPrefRepository sharedPrefRepository;
    private final IImageRepository imageRepository;

    private final String backgroundImageFileName =  BACKGROUND_IMAGE_FILE_NAME;
    private final String backgroundImageDirectory =  BACKGROUND_IMAGE_DIRECTORY;

    public GetSavedBackgroundImage(ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
        this.sharedPrefRepository = sharedPrefRepository;
        this.imageRepository = imageRepository;
    }

    public Single<String> invoke() {
        // The saved URL only decides whether the lookup runs. Failures are logged and passed on,
        // the work runs on the IO scheduler, and results arrive on the Android main thread.
        return sharedPrefRepository.getBackgroundImageUrl()
                .flatMap(remoteUrl -> {
                    return imageRepository.getAbsolutePathToImageIfExists(backgroundImageDirectory, backgroundImageFileName);
                }).doOnError(throwable -> {
                    Log.e(TAG, "Loading background image use-case (failed)");
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
