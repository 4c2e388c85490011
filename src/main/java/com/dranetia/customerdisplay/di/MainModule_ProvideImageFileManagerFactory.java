/*
 * Wraps the provideImageFileManager binding as a Factory. get reads a Context from its provider
 * and passes it to the module, which creates a new ImageFileManager. The factory keeps no
 * instance, so sharing it across consumers depends on the module's @Singleton scope.
 */
package com.dranetia.customerdisplay.di;

import android.content.Context;

import com.dranetia.customerdisplay.common.helpers.ImageFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideImageFileManagerFactory implements Factory<ImageFileManager> {
  private final Provider<Context> contextProvider;

  public MainModule_ProvideImageFileManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageFileManager get() {
    // Nothing is cached here; every call goes through the provider and the module method.
    return provideImageFileManager(contextProvider.get());
  }

  public static MainModule_ProvideImageFileManagerFactory create(
      Provider<Context> contextProvider) {
    return new MainModule_ProvideImageFileManagerFactory(contextProvider);
  }

  public static ImageFileManager provideImageFileManager(Context context) {
    // A null return from the module makes this throw, so a null manager fails here instead of at
    // use.
    return Preconditions.checkNotNullFromProvides(MainModule.provideImageFileManager(context));
  }
}
