/*
 * Wraps the provideSharedPreferencesManager binding as a Factory. get reads a Context from the
 * held provider and passes it to the module, which delegates to
 * SharedPreferencesManager.getInstance. The factory stores no manager, so reuse comes from the
 * module's @Singleton scope.
 */
package com.dranetia.customerdisplay.di;

import android.content.Context;

import com.dranetia.customerdisplay.data.local.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideSharedPreferencesManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    // The Context provider is asked on every call; this class does not cache the manager.
    return provideSharedPreferencesManager(contextProvider.get());
  }

  public static DatabaseModule_ProvideSharedPreferencesManagerFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideSharedPreferencesManagerFactory(contextProvider);
  }

  public static SharedPreferencesManager provideSharedPreferencesManager(Context context) {
    // The result is checked for null, so a null return from the module fails here rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideSharedPreferencesManager(context));
  }
}
