package com.dranetia.customerdisplay.app.customer_display.info;

import com.dranetia.customerdisplay.domain.usecases.GetBrandLogo;
import com.dranetia.customerdisplay.domain.usecases.GetBrandName;
import com.dranetia.customerdisplay.domain.usecases.GetQrCode;
import com.dranetia.customerdisplay.domain.usecases.SyncBrandLogo;
import com.dranetia.customerdisplay.domain.usecases.SyncBrandName;
import com.dranetia.customerdisplay.domain.usecases.SyncQrCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoSectionFragmentViewModel_Factory implements Factory<InfoSectionFragmentViewModel> {
  private final Provider<SyncBrandLogo> syncBrandLogoProvider;

  private final Provider<GetBrandLogo> getBrandLogoProvider;

  private final Provider<SyncBrandName> syncBrandNameProvider;

  private final Provider<GetBrandName> getBrandNameProvider;

  private final Provider<SyncQrCode> syncQrCodeProvider;

  private final Provider<GetQrCode> getQrCodeProvider;

  public InfoSectionFragmentViewModel_Factory(Provider<SyncBrandLogo> syncBrandLogoProvider,
      Provider<GetBrandLogo> getBrandLogoProvider, Provider<SyncBrandName> syncBrandNameProvider,
      Provider<GetBrandName> getBrandNameProvider, Provider<SyncQrCode> syncQrCodeProvider,
      Provider<GetQrCode> getQrCodeProvider) {
    this.syncBrandLogoProvider = syncBrandLogoProvider;
    this.getBrandLogoProvider = getBrandLogoProvider;
    this.syncBrandNameProvider = syncBrandNameProvider;
    this.getBrandNameProvider = getBrandNameProvider;
    this.syncQrCodeProvider = syncQrCodeProvider;
    this.getQrCodeProvider = getQrCodeProvider;
  }

  @Override
  public InfoSectionFragmentViewModel get() {
    return newInstance(syncBrandLogoProvider.get(), getBrandLogoProvider.get(), syncBrandNameProvider.get(), getBrandNameProvider.get(), syncQrCodeProvider.get(), getQrCodeProvider.get());
  }

  public static InfoSectionFragmentViewModel_Factory create(
      Provider<SyncBrandLogo> syncBrandLogoProvider, Provider<GetBrandLogo> getBrandLogoProvider,
      Provider<SyncBrandName> syncBrandNameProvider, Provider<GetBrandName> getBrandNameProvider,
      Provider<SyncQrCode> syncQrCodeProvider, Provider<GetQrCode> getQrCodeProvider) {
    return new InfoSectionFragmentViewModel_Factory(syncBrandLogoProvider, getBrandLogoProvider, syncBrandNameProvider, getBrandNameProvider, syncQrCodeProvider, getQrCodeProvider);
  }

  public static InfoSectionFragmentViewModel newInstance(SyncBrandLogo syncBrandLogo,
      GetBrandLogo getBrandLogo, SyncBrandName syncBrandName, GetBrandName getBrandName,
      SyncQrCode syncQrCode, GetQrCode getQrCode) {
    return new InfoSectionFragmentViewModel(syncBrandLogo, getBrandLogo, syncBrandName, getBrandName, syncQrCode, getQrCode);
  }
}
