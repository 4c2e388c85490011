/*
 * Adapts UseCaseModule.provideGetQrCode to Dagger's Factory interface. On each get() it takes a
 * shared-preference repository and an image repository from their providers, hands them in that
 * order to the module method and checks the result for null. The static create method wires the
 * factory from the module and providers, and the static provide method lets the construction run
 * with ready arguments.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.domain.repositories.IImageRepository;
import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;
import com.dranetia.customerdisplay.domain.usecases.GetQrCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetQrCodeFactory implements Factory<GetQrCode> {
    /**
     * Module whose provideGetQrCode method performs the construction.
     */
    private final UseCaseModule module;

    private final Provider<ISharedPrefRepository> sharedPrefRepositoryProvider;

    private final Provider<IImageRepository> imageRepositoryProvider;

    public UseCaseModule_ProvideGetQrCodeFactory(UseCaseModule module,
                                                 Provider<ISharedPrefRepository> sharedPrefRepositoryProvider, Provider<IImageRepository> imageRepositoryProvider) {
        this.module = module;
        this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
        this.imageRepositoryProvider = imageRepositoryProvider;
    }

    @Override
    public GetQrCode get() {
        // Nothing is memoized, so every call asks both providers again and yields a distinct
        // GetQrCode.
        return provideGetQrCode(module, sharedPrefRepositoryProvider.get(), imageRepositoryProvider.get());
    }

    public static UseCaseModule_ProvideGetQrCodeFactory create(UseCaseModule module,
                                                               Provider<ISharedPrefRepository> sharedPrefRepositoryProvider, Provider<IImageRepository> imageRepositoryProvider) {
        return new UseCaseModule_ProvideGetQrCodeFactory(module, sharedPrefRepositoryProvider, imageRepositoryProvider);
    }

    public static GetQrCode provideGetQrCode(UseCaseModule instance,
                                             ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
        // A null return from the module method raises a NullPointerException here instead of
        // reaching the injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideGetQrCode(sharedPrefRepository, imageRepository));
    }
}
