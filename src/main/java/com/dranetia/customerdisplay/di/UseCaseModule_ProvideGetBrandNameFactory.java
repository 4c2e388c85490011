/*
 * Adapts UseCaseModule.provideGetBrandName to Dagger's Factory interface. Each get() fetches the
 * shared-preference repository from its provider and passes it to the module method. create builds
 * the factory, and the static provide method performs the null-checked construction directly.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;
import com.dranetia.customerdisplay.domain.usecases.GetBrandName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetBrandNameFactory implements Factory<GetBrandName> {
    private final UseCaseModule module;

    private final Provider<ISharedPrefRepository> sharedPrefRepositoryProvider;

    public UseCaseModule_ProvideGetBrandNameFactory(UseCaseModule module,
                                                    Provider<ISharedPrefRepository> sharedPrefRepositoryProvider) {
        this.module = module;
        this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
    }

    @Override
    public GetBrandName get() {
        // The provider is consulted on every call, so each request, including the one
        // SyncBrandName makes, gets a separate GetBrandName.
        return provideGetBrandName(module, sharedPrefRepositoryProvider.get());
    }

    public static UseCaseModule_ProvideGetBrandNameFactory create(UseCaseModule module,
                                                                  Provider<ISharedPrefRepository> sharedPrefRepositoryProvider) {
        return new UseCaseModule_ProvideGetBrandNameFactory(module, sharedPrefRepositoryProvider);
    }

    public static GetBrandName provideGetBrandName(UseCaseModule instance,
                                                   ISharedPrefRepository sharedPrefRepository) {
        // Fails with a NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideGetBrandName(sharedPrefRepository));
    }
}
