/*
 * Adapts UseCaseModule.provideGetConnectedClient to Dagger's Factory interface. The class takes
 * the module method's name even though it produces GetConnectionSettings. Each get() reads the
 * shared-preference repository from its provider, builds the use case through the module and
 * rejects a null result. create and the static provide method offer the same path without or with
 * a factory instance.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;
import com.dranetia.customerdisplay.domain.usecases.GetConnectionSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetConnectedClientFactory implements Factory<GetConnectionSettings> {
    private final UseCaseModule module;

    private final Provider<ISharedPrefRepository> sharedPrefRepositoryProvider;

    public UseCaseModule_ProvideGetConnectedClientFactory(UseCaseModule module,
                                                          Provider<ISharedPrefRepository> sharedPrefRepositoryProvider) {
        this.module = module;
        this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
    }

    @Override
    public GetConnectionSettings get() {
        // The repository is fetched on every call, and the module method constructs a new
        // GetConnectionSettings each time.
        return provideGetConnectedClient(module, sharedPrefRepositoryProvider.get());
    }

    public static UseCaseModule_ProvideGetConnectedClientFactory create(UseCaseModule module,
                                                                        Provider<ISharedPrefRepository> sharedPrefRepositoryProvider) {
        return new UseCaseModule_ProvideGetConnectedClientFactory(module, sharedPrefRepositoryProvider);
    }

    public static GetConnectionSettings provideGetConnectedClient(UseCaseModule instance,
                                                                  ISharedPrefRepository sharedPrefRepository) {
        // checkNotNullFromProvides turns a null return from the module method into a
        // NullPointerException at injection time.
        return Preconditions.checkNotNullFromProvides(instance.provideGetConnectedClient(sharedPrefRepository));
    }
}
