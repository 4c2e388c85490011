/*
 * Builds SettingsViewModel instances for Dagger: each get() call pulls a DeviceInfoHelper from the
 * held provider and passes it to the constructor through newInstance, while create() wraps a
 * provider in a new factory.
 */
package com.dranetia.customerdisplay.app.settings;

import com.dranetia.customerdisplay.common.helpers.DeviceInfoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Resolved again on every get(), so whether callers share one helper depends on the binding
   * behind this provider, not on the factory.
   */
  private final Provider<DeviceInfoHelper> deviceInfoHelperProvider;

  public SettingsViewModel_Factory(Provider<DeviceInfoHelper> deviceInfoHelperProvider) {
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(deviceInfoHelperProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<DeviceInfoHelper> deviceInfoHelperProvider) {
    return new SettingsViewModel_Factory(deviceInfoHelperProvider);
  }

  public static SettingsViewModel newInstance(DeviceInfoHelper deviceInfoHelper) {
    return new SettingsViewModel(deviceInfoHelper);
  }
}
