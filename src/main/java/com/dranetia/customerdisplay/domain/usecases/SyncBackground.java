/*
 * Keeps the locally stored background image in step with a requested remote URL and emits the
 * local file path. When the saved URL matches the request, the stored file is reused, or
 * downloaded again if the lookup fails. Otherwise the new URL is downloaded, the image is saved,
 * and only then is the URL recorded. Any failure clears the saved URL and deletes the file, so the
 * preference and the stored image are reset together.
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

public class SyncBackground {
    private static final String TAG = SyncBackground.class.getSimpleName();
    private final ISharedPrefRepository sharedPrefRepository;
    private final IImageRepository imageRepository;

    private final String backgroundImageFileName =  BACKGROUND_IMAGE_FILE_NAME;
    private final String backgroundImageDirectory =  BACKGROUND_IMAGE_DIRECTORY;

    public SyncBackground(ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
        this.sharedPrefRepository = sharedPrefRepository;
        this.imageRepository = imageRepository;
    }

    public Single<String> invoke(String remoteUrlToSync) {
        // On error, the saved URL is cleared and the file is deleted before the original error is
        // passed on. It is then logged and delivered on the Android main thread.
        return sharedPrefRepository.getBackgroundImageUrl()
                .flatMap(savedRemoteUrl -> {
                    // For example, a saved URL of "a" with a request for "a" reuses the file,
                    // while a request for "b" always downloads again.
                    if (savedRemoteUrl.equals(remoteUrlToSync)) {
                        return loadFromInternalStorageOrRemote(savedRemoteUrl);
                    } else {
                        return loadFromTheRemoteAndSave(remoteUrlToSync);
                    }
                }).onErrorResumeNext(throwable -> sharedPrefRepository.clearBackgroundImageUrl()
                        .andThen(imageRepository.deleteImageIfExists(backgroundImageDirectory, backgroundImageFileName))
                        .andThen(Single.error(throwable)))
                .doOnError(throwable -> {
                    Log.e(TAG, "Syncing background image use-case (failed)");
                }).doOnSuccess(s -> {
                    Log.i(TAG, "Syncing background image use-case (succeeded)");
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An error from the path lookup falls back to downloading the saved URL again, so a file that
     * has gone missing is restored.
     */
    private Single<String> loadFromInternalStorageOrRemote(String remoteUrl) {
        return imageRepository.getAbsolutePathToImageIfExists(backgroundImageDirectory, backgroundImageFileName)
                .onErrorResumeNext(throwable -> loadFromTheRemoteAndSave(remoteUrl))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * The URL is saved after the bitmap has been written, so a failed download or save leaves the
     * preference without the new URL.
     */
    private Single<String> loadFromTheRemoteAndSave(String remoteUrl) {
        return imageRepository.loadImageFromRemoteUrl(remoteUrl)
                .flatMap(bitmap -> imageRepository.saveImageOnInternalStorage(bitmap, backgroundImageFileName, backgroundImageDirectory))
                .flatMap(savedPathToImage -> sharedPrefRepository.saveBackgroundImageUrl(remoteUrl)
                        .andThen(Single.just(savedPathToImage)))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
