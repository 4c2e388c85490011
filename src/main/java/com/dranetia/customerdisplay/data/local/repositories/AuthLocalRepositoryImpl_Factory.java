/*
 * Builds AuthLocalRepositoryImpl instances for Dagger from a Provider of the IP DAO; create wraps
 * a provider and newInstance calls the constructor directly.
 */
package com.dranetia.customerdisplay.data.local.repositories;

import com.dranetia.customerdisplay.data.local.dao.ILocalIPDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthLocalRepositoryImpl_Factory implements Factory<AuthLocalRepositoryImpl> {
  private final Provider<ILocalIPDao> localIPDaoProvider;

  public AuthLocalRepositoryImpl_Factory(Provider<ILocalIPDao> localIPDaoProvider) {
    this.localIPDaoProvider = localIPDaoProvider;
  }

  @Override
  public AuthLocalRepositoryImpl get() {
    // Asks the provider for a DAO on each call and returns a new repository every time, without
    // caching.
    return newInstance(localIPDaoProvider.get());
  }

  public static AuthLocalRepositoryImpl_Factory create(Provider<ILocalIPDao> localIPDaoProvider) {
    return new AuthLocalRepositoryImpl_Factory(localIPDaoProvider);
  }

  public static AuthLocalRepositoryImpl newInstance(ILocalIPDao localIPDao) {
    return new AuthLocalRepositoryImpl(localIPDao);
  }
}
