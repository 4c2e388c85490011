/*
 * Gives Dagger SharedPrefRepositoryImpl instances built from a Provider of
 * SharedPreferencesManager; create stores the provider, get resolves it, and newInstance calls the
 * constructor with a manager the caller already holds.
 */
package com.dranetia.customerdisplay.data.local.repositories;

import com.dranetia.customerdisplay.data.local.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefRepositoryImpl_Factory implements Factory<SharedPrefRepositoryImpl> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SharedPrefRepositoryImpl_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public SharedPrefRepositoryImpl get() {
    // Every call asks the provider again and builds a new repository; whether the manager itself
    // is shared depends on the provider's scope.
    return newInstance(sharedPreferencesManagerProvider.get());
  }

  public static SharedPrefRepositoryImpl_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SharedPrefRepositoryImpl_Factory(sharedPreferencesManagerProvider);
  }

  public static SharedPrefRepositoryImpl newInstance(
      SharedPreferencesManager sharedPreferencesManager) {
    return new SharedPrefRepositoryImpl(sharedPreferencesManager);
  }
}
