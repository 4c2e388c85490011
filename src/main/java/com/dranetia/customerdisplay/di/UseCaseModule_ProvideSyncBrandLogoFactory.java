/*
 * Adapts UseCaseModule.provideSyncBrandLogo to Dagger's Factory interface. Each get() draws a
 * shared-preference repository and an image repository from their providers, passes both to the
 * module method and checks the result for null. The static create method builds the factory from
 * the module and the two providers, and the static provide method runs the construction directly
 * when its arguments are resolved.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.domain.repositories.IImageRepository;
import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;
import com.dranetia.customerdisplay.domain.usecases.SyncBrandLogo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSyncBrandLogoFactory implements Factory<SyncBrandLogo> {
    /**
     * Module instance that all constructions go through.
     */
    private final UseCaseModule module;

    private final Provider<ISharedPrefRepository> sharedPrefRepositoryProvider;

    private final Provider<IImageRepository> imageRepositoryProvider;

    public UseCaseModule_ProvideSyncBrandLogoFactory(UseCaseModule module,
                                                     Provider<ISharedPrefRepository> sharedPrefRepositoryProvider, Provider<IImageRepository> imageRepositoryProvider) {
        this.module = module;
        this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
        this.imageRepositoryProvider = imageRepositoryProvider;
    }

    @Override
    public SyncBrandLogo get() {
        // Because neither this factory nor the module method caches anything, each call yields a
        // new SyncBrandLogo over whatever repositories the providers return.
        return provideSyncBrandLogo(module, sharedPrefRepositoryProvider.get(), imageRepositoryProvider.get());
    }

    public static UseCaseModule_ProvideSyncBrandLogoFactory create(UseCaseModule module,
                                                                   Provider<ISharedPrefRepository> sharedPrefRepositoryProvider, Provider<IImageRepository> imageRepositoryProvider) {
        return new UseCaseModule_ProvideSyncBrandLogoFactory(module, sharedPrefRepositoryProvider, imageRepositoryProvider);
    }

    public static SyncBrandLogo provideSyncBrandLogo(UseCaseModule instance,
                                                     ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, since the binding is not marked nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideSyncBrandLogo(sharedPrefRepository, imageRepository));
    }
}
