/*
 * Builds the domain use cases from the repository interfaces bound in RepositoryModule. Two use
 * cases depend on other use cases instead: SyncBrandName takes a GetBrandName and
 * ProcessMulticastCommand takes a GetServerId, and both are resolved through providers in this
 * same module. No method is scoped, so each injection point gets a freshly constructed use case,
 * while the singleton-bound repositories beneath them can be shared. The module is a concrete
 * class with instance methods, and each method is reached through a matching factory class that
 * also checks the result for null.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.domain.repositories.IImageRepository;
import com.dranetia.customerdisplay.domain.repositories.ISavedSettingsRepository;
import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;
import com.dranetia.customerdisplay.domain.usecases.GetBrandLogo;
import com.dranetia.customerdisplay.domain.usecases.GetBrandName;
import com.dranetia.customerdisplay.domain.usecases.GetConnectionSettings;
import com.dranetia.customerdisplay.domain.usecases.GetQrCode;
import com.dranetia.customerdisplay.domain.usecases.GetSavedBackgroundImage;
import com.dranetia.customerdisplay.domain.usecases.GetServerId;
import com.dranetia.customerdisplay.domain.usecases.ProcessMulticastCommand;
import com.dranetia.customerdisplay.domain.usecases.SaveConnectionSettings;
import com.dranetia.customerdisplay.domain.usecases.SyncBackground;
import com.dranetia.customerdisplay.domain.usecases.SyncBrandLogo;
import com.dranetia.customerdisplay.domain.usecases.SyncBrandName;
import com.dranetia.customerdisplay.domain.usecases.SyncQrCode;
import com.dranetia.customerdisplay.domain.usecases.SyncSettings;

import dagger.Provides;

@dagger.Module
public class UseCaseModule {

    /**
     * Unscoped, so every request constructs a new SyncBackground around whatever repository
     * instances the component supplies.
     */
    @Provides
    public SyncBackground provideSyncBackground(ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
        return new SyncBackground(sharedPrefRepository, imageRepository);
    }

    @Provides
    public GetSavedBackgroundImage provideGetSavedBackgroundImage(ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
        return new GetSavedBackgroundImage(sharedPrefRepository, imageRepository);
    }

    @Provides
    public SyncQrCode provideSyncQrCode(ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
        return new SyncQrCode(sharedPrefRepository, imageRepository);
    }

    @Provides
    public GetQrCode provideGetQrCode(ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
        return new GetQrCode(sharedPrefRepository, imageRepository);
    }

    @Provides
    public SyncBrandLogo provideSyncBrandLogo(ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
        return new SyncBrandLogo(sharedPrefRepository, imageRepository);
    }

    @Provides
    public GetBrandLogo provideGetBrandLogo(ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
        return new GetBrandLogo(sharedPrefRepository, imageRepository);
    }

    /**
     * The GetBrandName argument comes from provideGetBrandName below, so each SyncBrandName
     * receives its own new GetBrandName rather than one shared with other consumers.
     */
    @Provides
    public SyncBrandName provideSyncBrandName(ISharedPrefRepository sharedPrefRepository, GetBrandName getBrandName) {
        return new SyncBrandName(sharedPrefRepository, getBrandName);
    }

    @Provides
    public GetBrandName provideGetBrandName(ISharedPrefRepository sharedPrefRepository) {
        return new GetBrandName(sharedPrefRepository);
    }

    @Provides
    public SyncSettings provideSyncSettings(ISavedSettingsRepository savedSettingsRepository) {
        return new SyncSettings(savedSettingsRepository);
    }

    @Provides
    public GetServerId provideGetServerId(ISharedPrefRepository sharedPrefRepository) {
        return new GetServerId(sharedPrefRepository);
    }

    /**
     * Depends on a use case rather than a repository; Dagger satisfies it through
     * provideGetServerId, so a new GetServerId is built for every ProcessMulticastCommand.
     */
    @Provides
    public ProcessMulticastCommand provideProcessMulticastCommand(GetServerId getServerId) {
        return new ProcessMulticastCommand(getServerId);
    }

    @Provides
    public SaveConnectionSettings provideSaveConnectionSettings(ISharedPrefRepository sharedPrefRepository) {
        return new SaveConnectionSettings(sharedPrefRepository);
    }

    /**
     * The method name says connected client, but it returns GetConnectionSettings. Its factory
     * class is named after the method, so renaming the method also renames
     * UseCaseModule_ProvideGetConnectedClientFactory and breaks any code that refers to that
     * class.
     */
    @Provides
    public GetConnectionSettings provideGetConnectedClient(ISharedPrefRepository sharedPrefRepository) {
        return new GetConnectionSettings(sharedPrefRepository);
    }

}
