/*
 * Adapts UseCaseModule.provideGetBrandLogo to Dagger's Factory interface. Each get() pulls a
 * shared-preference repository and an image repository from their providers, passes them to the
 * module method and rejects a null result. The static create method assembles the factory from the
 * module and both providers, and the static provide method runs the same construction with
 * arguments already in hand.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.domain.repositories.IImageRepository;
import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;
import com.dranetia.customerdisplay.domain.usecases.GetBrandLogo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetBrandLogoFactory implements Factory<GetBrandLogo> {
    /**
     * Module instance whose method does the real construction; it is fixed when the factory is
     * created.
     */
    private final UseCaseModule module;

    private final Provider<ISharedPrefRepository> sharedPrefRepositoryProvider;

    private final Provider<IImageRepository> imageRepositoryProvider;

    public UseCaseModule_ProvideGetBrandLogoFactory(UseCaseModule module,
                                                    Provider<ISharedPrefRepository> sharedPrefRepositoryProvider, Provider<IImageRepository> imageRepositoryProvider) {
        this.module = module;
        this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
        this.imageRepositoryProvider = imageRepositoryProvider;
    }

    @Override
    public GetBrandLogo get() {
        // Both providers are queried on every call and nothing is cached here, so each get()
        // returns a new GetBrandLogo; the argument order must match the module method's
        // parameters.
        return provideGetBrandLogo(module, sharedPrefRepositoryProvider.get(), imageRepositoryProvider.get());
    }

    public static UseCaseModule_ProvideGetBrandLogoFactory create(UseCaseModule module,
                                                                  Provider<ISharedPrefRepository> sharedPrefRepositoryProvider, Provider<IImageRepository> imageRepositoryProvider) {
        return new UseCaseModule_ProvideGetBrandLogoFactory(module, sharedPrefRepositoryProvider, imageRepositoryProvider);
    }

    public static GetBrandLogo provideGetBrandLogo(UseCaseModule instance,
                                                   ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, because this binding is not declared nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideGetBrandLogo(sharedPrefRepository, imageRepository));
    }
}
