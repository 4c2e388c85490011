/*
 * Adapts UseCaseModule.provideGetServerId to Dagger's Factory interface. Each get() pulls the
 * shared-preference repository from its provider and lets the module construct GetServerId,
 * refusing a null result. create and the static provide method expose the same steps in static
 * form.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;
import com.dranetia.customerdisplay.domain.usecases.GetServerId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetServerIdFactory implements Factory<GetServerId> {
    private final UseCaseModule module;

    private final Provider<ISharedPrefRepository> sharedPrefRepositoryProvider;

    public UseCaseModule_ProvideGetServerIdFactory(UseCaseModule module,
                                                   Provider<ISharedPrefRepository> sharedPrefRepositoryProvider) {
        this.module = module;
        this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
    }

    @Override
    public GetServerId get() {
        // Called again for every consumer, including each ProcessMulticastCommand built through
        // its own factory, so GetServerId is never shared by this factory.
        return provideGetServerId(module, sharedPrefRepositoryProvider.get());
    }

    public static UseCaseModule_ProvideGetServerIdFactory create(UseCaseModule module,
                                                                 Provider<ISharedPrefRepository> sharedPrefRepositoryProvider) {
        return new UseCaseModule_ProvideGetServerIdFactory(module, sharedPrefRepositoryProvider);
    }

    public static GetServerId provideGetServerId(UseCaseModule instance,
                                                 ISharedPrefRepository sharedPrefRepository) {
        // Throws a NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideGetServerId(sharedPrefRepository));
    }
}
