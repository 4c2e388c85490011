/*
 * Implements the image repository with Picasso and the app's private files directory: remote
 * images are downloaded into Bitmaps, saved as PNG under images/<subdirectory>, read back, located
 * and deleted. Each operation is a lazy Rx Single or Completable that does its work on
 * subscription and logs its failures. Saving first deletes the files already in the target
 * subdirectory, so a save replaces what was stored there before.
 */
package com.dranetia.customerdisplay.common.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.dranetia.customerdisplay.domain.repositories.IImageRepository;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class ImageFileManager implements IImageRepository {
    /**
     * Folder under getFilesDir() in which the save, load, lookup and delete methods build their
     * paths.
     */
    public static final String ROOT_DIR = "images";

    private final Context context;
    /**
     * Picasso holds targets only weakly, so this set keeps each pending load's target reachable
     * until either of its callbacks removes it. Loads may overlap, such as logo and background.
     */
    private final Set<Target> picassoTargets = new HashSet<>();

    public ImageFileManager(Context context) {
        // Storing the application context rather than the caller's means pending work does not
        // hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public Single<Bitmap> loadImageFromRemoteUrl(String remoteUrl) {
        // Each subscription starts a new Picasso request. subscribeOn runs this body on the main
        // thread, where Picasso's into() must be called, and the Bitmap or error arrives through
        // the target callbacks.
        return Single.<Bitmap>create(emitter -> {
            try {
                Target picassoTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        emitter.onSuccess(bitmap);
                        picassoTargets.remove(this);
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        emitter.onError(e);
                        picassoTargets.remove(this);
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {}
                };
                picassoTargets.add(picassoTarget);
                Picasso.get().load(remoteUrl).into(picassoTarget);
            } catch (Exception e) {
                // Synchronous failures from Picasso.get(), load() or into() end the Single here
                // instead of through a callback.
                emitter.onError(e);
            }
        })
                .doOnError(throwable -> Log.e("ImageFileManager", "Error loading remote image", throwable))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> saveImageOnInternalStorage(Bitmap bitmap, String fileName, String targetDirName) {
        return Single.<String>create(emitter -> {
            FileOutputStream fileOutputStream = null;
            try {
                // The directory is <filesDir>/images/<targetDirName>; for brand and brand_logo.png
                // the saved file is <filesDir>/images/brand/brand_logo.png.
                String directoryPath = context.getFilesDir().getAbsolutePath() + File.separator + ROOT_DIR + File.separator + targetDirName;
                File directory = new File(directoryPath);
                // A new directory needs no clearing. An existing one is emptied with blockingAwait
                // before writing, and onErrorComplete turns a failed clear into success so the
                // save still goes ahead.
                if(!directory.exists()) {
                    directory.mkdirs();
                } else {
                    // Directory already exists, needs to delete all items
                    clearAllImagesOfDir(directoryPath).onErrorComplete().blockingAwait();
                }

                File file = new File(directoryPath, fileName);
                fileOutputStream = new FileOutputStream(file);

                // PNG is lossless, so Bitmap.compress ignores the quality value 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

                String absolutePathToSavedFile = directoryPath + File.separator + fileName;
                emitter.onSuccess(absolutePathToSavedFile);
            } catch (IOException e) {
                emitter.onError(e);
            } finally {
                // Runs after both success and failure; the stream is null only when opening it
                // threw.
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    emitter.onError(e);
                }
            }
        })
                .doOnError(throwable -> Log.e("ImageFileManager", "Error saving image", throwable));
    }

    @Override
    public Single<Bitmap> loadImageFromInternalStorage(String sourceDirName, String fileName) {
        return Single.<Bitmap>create(emitter -> {
            // try-with-resources closes the stream after decoding; a missing file throws
            // FileNotFoundException, an IOException, and so reaches onError.
            try (FileInputStream fis = new FileInputStream(new File(context.getFilesDir().getAbsolutePath() + File.separator + ROOT_DIR + File.separator + sourceDirName, fileName))) {
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                // decodeStream returns null rather than throwing when the bytes are not a
                // decodable image, so that case becomes an IOException here.
                if (bitmap != null) {
                    emitter.onSuccess(bitmap);
                } else {
                    emitter.onError(new IOException("Failed to decode bitmap from file"));
                }
            } catch (IOException e) {
                emitter.onError(e);
            }
        })
                .doOnError(throwable -> Log.e("ImageFileManager", "Error loading image", throwable));
    }

    @Override
    public Single<String> getAbsolutePathToImageIfExists(String sourceDirName, String fileName) {
        return Single.<String>create(emitter -> {
            String absoluteFilePath = context.getFilesDir().getAbsolutePath() + File.separator + ROOT_DIR + File.separator + sourceDirName + File.separator + fileName;
            File file = new File(absoluteFilePath);
            // File.exists() is true for a directory too, so a folder with that name also yields
            // its path.
            if (file.exists()) {
                emitter.onSuccess(absoluteFilePath);
            } else {
                emitter.onError(new IOException("File does not exist"));
            }
        })
                .doOnError(throwable -> Log.e("ImageFileManager", "Error getting absolute path to image"));
    }

    @Override
    public Completable deleteImageIfExists(String sourceDirName, String fileName) {
        return Completable.create(emitter -> {
            String filePath = context.getFilesDir().getAbsolutePath() + File.separator + ROOT_DIR + File.separator + sourceDirName + File.separator + fileName;
            File file = new File(filePath);
            // A missing file fails with FileNotFoundException and a refused delete with
            // IOException, so subscribers can tell the two cases apart.
            if (file.exists()) {
                boolean deleted = file.delete();
                if (deleted) {
                    emitter.onComplete();
                } else {
                    emitter.onError(new IOException("Failed to delete file"));
                }
            } else {
                emitter.onError(new FileNotFoundException("File not found"));
            }
        }).doOnError(throwable -> Log.e("ImageFileManager", "Error deleting image: " + throwable.getMessage()));
    }

    @Override
    public Completable clearAllImagesOfDir(String directoryPath) {
        return Completable.create(emitter -> {
            try {
                File [] files = new File(directoryPath).listFiles();
                for (File file : files) {
                    file.delete();
                }

                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        })
                .doOnError(throwable -> Log.e("ImageFileManager", "Error clearing images", throwable));
    }
}
