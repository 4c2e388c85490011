/*
 * Factory for the multicast manager binding. It takes no inputs because the address and port are
 * fixed inside the module, so a single stateless factory is shared through a lazy holder.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.domain.network.IMulticastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMulticastManagerFactory implements Factory<IMulticastManager> {
  @Override
  public IMulticastManager get() {
    // Each call goes through the module method; the factory does not hold the manager, and reuse
    // comes from the module's @Singleton scope.
    return provideMulticastManager();
  }

  public static NetworkModule_ProvideMulticastManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IMulticastManager provideMulticastManager() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideMulticastManager());
  }

  /**
   * Created on the first create() call, and JVM class initialization makes that happen exactly
   * once, even across threads.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideMulticastManagerFactory INSTANCE = new NetworkModule_ProvideMulticastManagerFactory();
  }
}
