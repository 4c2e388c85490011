/*
 * Resolves a local file path for the brand logo to show for a requested URL. It reuses the stored
 * image when that URL matches the one remembered in shared preferences, and downloads otherwise.
 * invoke reads the remembered URL and picks one of two private pipelines, and the local-lookup
 * pipeline falls back to the download pipeline if the lookup errors. The download pipeline saves
 * the bitmap before recording the URL; on failure it clears the URL and deletes the file before
 * passing the error on. Work runs on the io scheduler and results arrive on the Android main
 * thread.
 */
package com.dranetia.customerdisplay.domain.usecases;

import static com.dranetia.customerdisplay.common.constants.ImageLabelConstants.BRAND_LOGO_DIRECTORY;
import static com.dranetia.customerdisplay.common.constants.ImageLabelConstants.BRAND_LOGO_FILE_NAME;

import android.util.Log;

import com.dranetia.customerdisplay.domain.repositories.IImageRepository;
import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SyncBrandLogo {
    static private final String TAG = "SyncBrandLogo";

    private final String brandLogoFileName = BRAND_LOGO_FILE_NAME;
    private final String brandLogoDirectory = BRAND_LOGO_DIRECTORY;

    private final ISharedPrefRepository sharedPrefRepository;
    private final IImageRepository imageRepository;

    public SyncBrandLogo(ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
        this.sharedPrefRepository = sharedPrefRepository;
        this.imageRepository = imageRepository;
    }

    public Single<String> invoke(String remoteUrlToSync) {
        return sharedPrefRepository.getBrandLogoUrl()
                .flatMap(cachedUrl -> {
                    // String.equals is exact: both "x" take the local path, while any difference
                    // in the text forces a fresh download.
                    if(cachedUrl.equals(remoteUrlToSync)) {
                        return loadFromInternalStorageOrRemote(cachedUrl);
                    } else {
                        return loadFromTheRemoteAndSave(remoteUrlToSync);
                    }
                })
                .doOnError(throwable -> Log.e(TAG, "Syncing brand logo use-case (failed)"))
                .doOnSuccess(logoPath -> Log.i(TAG, "Syncing brand logo use-case (succeeded)"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Single<String> loadFromInternalStorageOrRemote(String remoteUrl) {
        return imageRepository.getAbsolutePathToImageIfExists(
                brandLogoDirectory,
                brandLogoFileName)
                    .onErrorResumeNext(throwable -> loadFromTheRemoteAndSave(remoteUrl))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());
    }

    private Single<String> loadFromTheRemoteAndSave(String remoteUrl) {
        return imageRepository.loadImageFromRemoteUrl(remoteUrl)
                .flatMap(brandLogoBitmap -> imageRepository.saveImageOnInternalStorage(
                        brandLogoBitmap,
                        brandLogoFileName,
                        brandLogoDirectory))
                .flatMap(savedLogoPath -> sharedPrefRepository.saveBrandLogoUrl(remoteUrl)
                        .andThen(Single.just(savedLogoPath)))
                .onErrorResumeNext(throwable -> sharedPrefRepository.clearBrandLogoUrl()
                        .andThen(imageRepository.deleteImageIfExists(brandLogoDirectory, brandLogoFileName))
                        .andThen(Single.error(throwable)))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
