/*
 * Builds CustomerDisplayViewModel instances for the dependency graph. create or the constructor
 * keeps providers for the two use cases, and get pulls one instance from each and passes them to
 * newInstance, which calls the view model's constructor. Every get therefore yields a new view
 * model that starts its own saved-background load.
 */
package com.dranetia.customerdisplay.app.customer_display;

import com.dranetia.customerdisplay.domain.usecases.GetSavedBackgroundImage;
import com.dranetia.customerdisplay.domain.usecases.SyncBackground;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerDisplayViewModel_Factory implements Factory<CustomerDisplayViewModel> {
  private final Provider<SyncBackground> syncBackgroundProvider;

  private final Provider<GetSavedBackgroundImage> getSavedBackgroundImageProvider;

  public CustomerDisplayViewModel_Factory(Provider<SyncBackground> syncBackgroundProvider,
      Provider<GetSavedBackgroundImage> getSavedBackgroundImageProvider) {
    this.syncBackgroundProvider = syncBackgroundProvider;
    this.getSavedBackgroundImageProvider = getSavedBackgroundImageProvider;
  }

  @Override
  public CustomerDisplayViewModel get() {
    // Providers are read in the constructor's argument order: the sync use case first, then the
    // saved-image use case.
    return newInstance(syncBackgroundProvider.get(), getSavedBackgroundImageProvider.get());
  }

  public static CustomerDisplayViewModel_Factory create(
      Provider<SyncBackground> syncBackgroundProvider,
      Provider<GetSavedBackgroundImage> getSavedBackgroundImageProvider) {
    return new CustomerDisplayViewModel_Factory(syncBackgroundProvider, getSavedBackgroundImageProvider);
  }

  public static CustomerDisplayViewModel newInstance(SyncBackground syncBackground,
      GetSavedBackgroundImage getSavedBackgroundImage) {
    return new CustomerDisplayViewModel(syncBackground, getSavedBackgroundImage);
  }
}
