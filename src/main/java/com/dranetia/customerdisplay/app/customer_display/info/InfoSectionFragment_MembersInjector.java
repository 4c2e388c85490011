/*
 * Writes the fragment's injected sharedPrefRepository field. injectMembers asks the provider for
 * an instance on every call and passes it to the static setter, which assigns the field directly.
 */
package com.dranetia.customerdisplay.app.customer_display.info;

import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoSectionFragment_MembersInjector implements MembersInjector<InfoSectionFragment> {
  private final Provider<ISharedPrefRepository> sharedPrefRepositoryProvider;

  public InfoSectionFragment_MembersInjector(
      Provider<ISharedPrefRepository> sharedPrefRepositoryProvider) {
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
  }

  public static MembersInjector<InfoSectionFragment> create(
      Provider<ISharedPrefRepository> sharedPrefRepositoryProvider) {
    return new InfoSectionFragment_MembersInjector(sharedPrefRepositoryProvider);
  }

  @Override
  public void injectMembers(InfoSectionFragment instance) {
    // Whether this returns the same instance each time depends on the binding's scope.
    injectSharedPrefRepository(instance, sharedPrefRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.dranetia.customerdisplay.app.customer_display.info.InfoSectionFragment.sharedPrefRepository")
  public static void injectSharedPrefRepository(InfoSectionFragment instance,
      ISharedPrefRepository sharedPrefRepository) {
    // A direct assignment, so the field must stay non-private for this to compile.
    instance.sharedPrefRepository = sharedPrefRepository;
  }
}
