/*
 * Creates MulticastViewModel instances for Dagger. Each get call pulls one multicast manager and
 * one ProcessMulticastCommand from the stored providers. Nothing is resolved when the factory is
 * built. newInstance builds the ViewModel from dependencies that are already resolved.
 */
package com.dranetia.customerdisplay.common.viewModels;

import com.dranetia.customerdisplay.domain.network.IMulticastManager;
import com.dranetia.customerdisplay.domain.usecases.ProcessMulticastCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MulticastViewModel_Factory implements Factory<MulticastViewModel> {
  private final Provider<IMulticastManager> multicastManagerProvider;

  private final Provider<ProcessMulticastCommand> processMulticastCommandProvider;

  public MulticastViewModel_Factory(Provider<IMulticastManager> multicastManagerProvider,
      Provider<ProcessMulticastCommand> processMulticastCommandProvider) {
    this.multicastManagerProvider = multicastManagerProvider;
    this.processMulticastCommandProvider = processMulticastCommandProvider;
  }

  @Override
  public MulticastViewModel get() {
    // The argument order must match the constructor: multicast manager first, then the command
    // processor.
    return newInstance(multicastManagerProvider.get(), processMulticastCommandProvider.get());
  }

  public static MulticastViewModel_Factory create(
      Provider<IMulticastManager> multicastManagerProvider,
      Provider<ProcessMulticastCommand> processMulticastCommandProvider) {
    return new MulticastViewModel_Factory(multicastManagerProvider, processMulticastCommandProvider);
  }

  public static MulticastViewModel newInstance(IMulticastManager multicastManager,
      ProcessMulticastCommand processMulticastCommand) {
    // Forwards the dependencies straight to the constructor.
    return new MulticastViewModel(multicastManager, processMulticastCommand);
  }
}
