/*
 * Adapts UseCaseModule.provideProcessMulticastCommand to Dagger's Factory interface. Its single
 * dependency is a provider of the GetServerId use case, not a repository, so each get() first
 * builds a GetServerId through that provider and then passes it to the module method. create and
 * the static provide method offer the same construction with a null check.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.domain.usecases.GetServerId;
import com.dranetia.customerdisplay.domain.usecases.ProcessMulticastCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideProcessMulticastCommandFactory implements Factory<ProcessMulticastCommand> {
    private final UseCaseModule module;

    /**
     * Provider for another use case; in the graph this is backed by the GetServerId factory, which
     * itself needs the shared-preference repository.
     */
    private final Provider<GetServerId> getServerIdProvider;

    public UseCaseModule_ProvideProcessMulticastCommandFactory(UseCaseModule module,
                                                               Provider<GetServerId> getServerIdProvider) {
        this.module = module;
        this.getServerIdProvider = getServerIdProvider;
    }

    @Override
    public ProcessMulticastCommand get() {
        // Each call triggers a full chain: a new GetServerId, then a new ProcessMulticastCommand
        // wrapping it.
        return provideProcessMulticastCommand(module, getServerIdProvider.get());
    }

    public static UseCaseModule_ProvideProcessMulticastCommandFactory create(UseCaseModule module,
                                                                             Provider<GetServerId> getServerIdProvider) {
        return new UseCaseModule_ProvideProcessMulticastCommandFactory(module, getServerIdProvider);
    }

    public static ProcessMulticastCommand provideProcessMulticastCommand(UseCaseModule instance,
                                                                         GetServerId getServerId) {
        // A null result from the module method becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideProcessMulticastCommand(getServerId));
    }
}
