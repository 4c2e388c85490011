/*
 * Gives the local file path of the stored brand logo. First it reads the saved logo URL, and only
 * when that read succeeds does it look up the file under a fixed directory and file name. The URL
 * value is not passed on; it only decides whether the lookup runs. Work runs on the IO scheduler,
 * and results arrive on the Android main thread.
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

public class GetBrandLogo {
    private static final String TAG = GetBrandLogo.class.getSimpleName();
    private final ISharedPrefRepository sharedPrefRepository;
    private final IImageRepository imageRepository;

    private final String brandLogoFileName =  BRAND_LOGO_FILE_NAME;
    private final String brandLogoDirectory =  BRAND_LOGO_DIRECTORY;


    public GetBrandLogo(ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
        this.sharedPrefRepository = sharedPrefRepository;
        this.imageRepository = imageRepository;
    }

    public Single<String> invoke() {
        // An error from either the preference read or the file lookup is logged and then passed to
        // the subscriber.
        return sharedPrefRepository.getBrandLogoUrl()
                .flatMap(remoteUrl -> imageRepository.getAbsolutePathToImageIfExists(brandLogoDirectory, brandLogoFileName))
                .doOnError(throwable -> Log.e(TAG, "Loading brand logo use-case (failed)"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
