/*
 * Interface for images kept on internal storage under a directory and file name, and for fetching
 * images from remote URLs, with each operation returned as an RxJava type.
 */
package com.dranetia.customerdisplay.domain.repositories;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface IImageRepository {

    /**
     * The save method takes the file name before the directory, while the other methods take the
     * directory first.
     */
    Single<String> saveImageOnInternalStorage(Bitmap imageBitmap, String imageName, String imageDirectoryPath);

    Single<Bitmap> loadImageFromInternalStorage(String imageDirectoryPath, String imageName);

    Single<String> getAbsolutePathToImageIfExists(String imageDirectoryPath, String imageName);

    Single<Bitmap> loadImageFromRemoteUrl(String remoteImageUrl);

    Completable deleteImageIfExists(String imageDirectoryPath, String imageName);

    Completable clearAllImagesOfDir(String imageDirectoryPath);
}
