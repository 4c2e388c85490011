/*
 * Adapts UseCaseModule.provideSyncBackground to Dagger's Factory interface. For each get() it
 * resolves a shared-preference repository and an image repository from their providers, passes
 * them in the module method's parameter order and refuses a null result. The static create method
 * assembles the factory from the module and both providers, and the static provide method runs the
 * same null-checked call with ready-made arguments.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.domain.repositories.IImageRepository;
import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;
import com.dranetia.customerdisplay.domain.usecases.SyncBackground;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSyncBackgroundFactory implements Factory<SyncBackground> {
    /**
     * Module whose provideSyncBackground method performs the construction; it stays fixed after
     * creation.
     */
    private final UseCaseModule module;

    private final Provider<ISharedPrefRepository> sharedPrefRepositoryProvider;

    private final Provider<IImageRepository> imageRepositoryProvider;

    public UseCaseModule_ProvideSyncBackgroundFactory(UseCaseModule module,
                                                      Provider<ISharedPrefRepository> sharedPrefRepositoryProvider, Provider<IImageRepository> imageRepositoryProvider) {
        this.module = module;
        this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
        this.imageRepositoryProvider = imageRepositoryProvider;
    }

    @Override
    public SyncBackground get() {
        // Providers are queried every time, so each get() returns a new SyncBackground; swapping
        // the two arguments would no longer match the module signature.
        return provideSyncBackground(module, sharedPrefRepositoryProvider.get(), imageRepositoryProvider.get());
    }

    public static UseCaseModule_ProvideSyncBackgroundFactory create(UseCaseModule module,
                                                                    Provider<ISharedPrefRepository> sharedPrefRepositoryProvider, Provider<IImageRepository> imageRepositoryProvider) {
        return new UseCaseModule_ProvideSyncBackgroundFactory(module, sharedPrefRepositoryProvider, imageRepositoryProvider);
    }

    public static SyncBackground provideSyncBackground(UseCaseModule instance,
                                                       ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
        // A null return from the module method produces a NullPointerException here rather than at
        // the point of use.
        return Preconditions.checkNotNullFromProvides(instance.provideSyncBackground(sharedPrefRepository, imageRepository));
    }
}
