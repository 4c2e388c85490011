/*
 * Binds four domain repository interfaces to concrete classes so Dagger can inject the interface
 * types. The module is abstract and holds only @Binds methods, so it adds no construction code and
 * only tells the graph which class satisfies each interface.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.common.helpers.ImageFileManager;
import com.dranetia.customerdisplay.data.local.repositories.AuthLocalRepositoryImpl;
import com.dranetia.customerdisplay.data.local.repositories.SavedSettingsRepositoryImpl;
import com.dranetia.customerdisplay.data.local.repositories.SharedPrefRepositoryImpl;
import com.dranetia.customerdisplay.domain.repositories.IAuthLocalRepository;
import com.dranetia.customerdisplay.domain.repositories.IImageRepository;
import com.dranetia.customerdisplay.domain.repositories.ISavedSettingsRepository;
import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
public abstract class RepositoryModule {

    @Singleton
    @Binds
    abstract IAuthLocalRepository bindAuthLocalRepository(AuthLocalRepositoryImpl authLocalRepository);

    @Singleton
    @Binds
    abstract ISharedPrefRepository bindSharedPrefRepository(SharedPrefRepositoryImpl sharedPrefRepository);

    /**
     * The image interface is bound to a helper class, not a repository class, and Dagger must be
     * able to build ImageFileManager itself for this binding to resolve.
     */
    @Singleton
    @Binds
    abstract IImageRepository bindImageRepository(ImageFileManager imageFileManager);

    @Singleton
    @Binds
    abstract ISavedSettingsRepository bindSavedSettingsRepository(SavedSettingsRepositoryImpl savedSettingsRepository);
}
