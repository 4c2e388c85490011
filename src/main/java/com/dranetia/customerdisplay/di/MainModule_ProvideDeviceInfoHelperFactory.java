/*
 * Wraps the provideDeviceInfoHelper binding as a Factory. get reads a Context from the held
 * provider and hands it to the module, which constructs a new DeviceInfoHelper. Reuse comes from
 * the module's @Singleton scope, since this class keeps no instance.
 */
package com.dranetia.customerdisplay.di;

import android.content.Context;

import com.dranetia.customerdisplay.common.helpers.DeviceInfoHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideDeviceInfoHelperFactory implements Factory<DeviceInfoHelper> {
  private final Provider<Context> contextProvider;

  public MainModule_ProvideDeviceInfoHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfoHelper get() {
    // Each call builds through the module again; the factory holds no helper.
    return provideDeviceInfoHelper(contextProvider.get());
  }

  public static MainModule_ProvideDeviceInfoHelperFactory create(
      Provider<Context> contextProvider) {
    return new MainModule_ProvideDeviceInfoHelperFactory(contextProvider);
  }

  public static DeviceInfoHelper provideDeviceInfoHelper(Context context) {
    // Throws if the module returns null, so a null helper never gets injected.
    return Preconditions.checkNotNullFromProvides(MainModule.provideDeviceInfoHelper(context));
  }
}
