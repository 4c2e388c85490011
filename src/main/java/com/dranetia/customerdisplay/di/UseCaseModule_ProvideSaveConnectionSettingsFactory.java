/*
 * Adapts UseCaseModule.provideSaveConnectionSettings to Dagger's Factory interface. Each get()
 * takes the shared-preference repository from its provider, hands it to the module method and
 * rejects a null result. The static create method builds the factory from the module and the
 * provider, and the static provide method performs the construction when the repository is already
 * available.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;
import com.dranetia.customerdisplay.domain.usecases.SaveConnectionSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSaveConnectionSettingsFactory implements Factory<SaveConnectionSettings> {
    /**
     * Module instance used for every construction.
     */
    private final UseCaseModule module;

    private final Provider<ISharedPrefRepository> sharedPrefRepositoryProvider;

    public UseCaseModule_ProvideSaveConnectionSettingsFactory(UseCaseModule module,
                                                              Provider<ISharedPrefRepository> sharedPrefRepositoryProvider) {
        this.module = module;
        this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
    }

    @Override
    public SaveConnectionSettings get() {
        // The provider is asked on every call, so each request gets a new SaveConnectionSettings,
        // while persistence is handled by whichever repository instance the provider returns.
        return provideSaveConnectionSettings(module, sharedPrefRepositoryProvider.get());
    }

    public static UseCaseModule_ProvideSaveConnectionSettingsFactory create(UseCaseModule module,
                                                                            Provider<ISharedPrefRepository> sharedPrefRepositoryProvider) {
        return new UseCaseModule_ProvideSaveConnectionSettingsFactory(module, sharedPrefRepositoryProvider);
    }

    public static SaveConnectionSettings provideSaveConnectionSettings(UseCaseModule instance,
                                                                       ISharedPrefRepository sharedPrefRepository) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideSaveConnectionSettings(sharedPrefRepository));
    }
}
