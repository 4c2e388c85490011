/*
 * Adapts UseCaseModule.provideGetSavedBackgroundImage to Dagger's Factory interface. Each get()
 * obtains a shared-preference repository and an image repository from their providers, passes them
 * to the module method in the parameter order it declares, and rejects a null result. The static
 * create method builds the factory from the module and both providers, while the static provide
 * method runs the null-checked construction when the arguments are already resolved.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.domain.repositories.IImageRepository;
import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;
import com.dranetia.customerdisplay.domain.usecases.GetSavedBackgroundImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetSavedBackgroundImageFactory implements Factory<GetSavedBackgroundImage> {
    /**
     * Module instance held for the lifetime of the factory and used for every construction.
     */
    private final UseCaseModule module;

    private final Provider<ISharedPrefRepository> sharedPrefRepositoryProvider;

    private final Provider<IImageRepository> imageRepositoryProvider;

    public UseCaseModule_ProvideGetSavedBackgroundImageFactory(UseCaseModule module,
                                                               Provider<ISharedPrefRepository> sharedPrefRepositoryProvider, Provider<IImageRepository> imageRepositoryProvider) {
        this.module = module;
        this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
        this.imageRepositoryProvider = imageRepositoryProvider;
    }

    @Override
    public GetSavedBackgroundImage get() {
        // Both providers are read on every call, so each injection gets a separate
        // GetSavedBackgroundImage even if the repositories themselves are shared singletons.
        return provideGetSavedBackgroundImage(module, sharedPrefRepositoryProvider.get(), imageRepositoryProvider.get());
    }

    public static UseCaseModule_ProvideGetSavedBackgroundImageFactory create(UseCaseModule module,
                                                                             Provider<ISharedPrefRepository> sharedPrefRepositoryProvider, Provider<IImageRepository> imageRepositoryProvider) {
        return new UseCaseModule_ProvideGetSavedBackgroundImageFactory(module, sharedPrefRepositoryProvider, imageRepositoryProvider);
    }

    public static GetSavedBackgroundImage provideGetSavedBackgroundImage(UseCaseModule instance,
                                                                         ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideGetSavedBackgroundImage(sharedPrefRepository, imageRepository));
    }
}
