/*
 * Fills the two @Inject fields of ConnectionApprovalFragment from Dagger providers. create or the
 * constructor keeps one provider per field. injectMembers then takes one instance from each
 * provider and writes it into the fragment through a static helper per field. After injectMembers,
 * deviceInfoHelper and saveConnectionSettings are set, in that order.
 */
package com.dranetia.customerdisplay.app.connection_approval;

import com.dranetia.customerdisplay.common.helpers.DeviceInfoHelper;
import com.dranetia.customerdisplay.domain.usecases.SaveConnectionSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConnectionApprovalFragment_MembersInjector implements MembersInjector<ConnectionApprovalFragment> {
  private final Provider<DeviceInfoHelper> deviceInfoHelperProvider;

  private final Provider<SaveConnectionSettings> saveConnectionSettingsProvider;

  public ConnectionApprovalFragment_MembersInjector(
      Provider<DeviceInfoHelper> deviceInfoHelperProvider,
      Provider<SaveConnectionSettings> saveConnectionSettingsProvider) {
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
    this.saveConnectionSettingsProvider = saveConnectionSettingsProvider;
  }

  public static MembersInjector<ConnectionApprovalFragment> create(
      Provider<DeviceInfoHelper> deviceInfoHelperProvider,
      Provider<SaveConnectionSettings> saveConnectionSettingsProvider) {
    return new ConnectionApprovalFragment_MembersInjector(deviceInfoHelperProvider, saveConnectionSettingsProvider);
  }

  @Override
  public void injectMembers(ConnectionApprovalFragment instance) {
    // Each injectMembers call asks the providers again. Whether this yields a new or a shared
    // instance depends on how each binding is scoped.
    injectDeviceInfoHelper(instance, deviceInfoHelperProvider.get());
    injectSaveConnectionSettings(instance, saveConnectionSettingsProvider.get());
  }

  // The helpers assign the field directly from another class, which works only because the
  // fragment's fields are not private. The signature string names the exact field that each helper
  // sets.
  @InjectedFieldSignature("com.dranetia.customerdisplay.app.connection_approval.ConnectionApprovalFragment.deviceInfoHelper")
  public static void injectDeviceInfoHelper(ConnectionApprovalFragment instance,
      DeviceInfoHelper deviceInfoHelper) {
    instance.deviceInfoHelper = deviceInfoHelper;
  }

  @InjectedFieldSignature("com.dranetia.customerdisplay.app.connection_approval.ConnectionApprovalFragment.saveConnectionSettings")
  public static void injectSaveConnectionSettings(ConnectionApprovalFragment instance,
      SaveConnectionSettings saveConnectionSettings) {
    instance.saveConnectionSettings = saveConnectionSettings;
  }
}
