package com.dranetia.customerdisplay.app;

import com.dranetia.customerdisplay.domain.usecases.GetServerId;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<GetServerId> getServerIdProvider;

  public MainActivity_MembersInjector(Provider<GetServerId> getServerIdProvider) {
    this.getServerIdProvider = getServerIdProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<GetServerId> getServerIdProvider) {
    return new MainActivity_MembersInjector(getServerIdProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectGetServerId(instance, getServerIdProvider.get());
  }

  @InjectedFieldSignature("com.dranetia.customerdisplay.app.MainActivity.getServerId")
  public static void injectGetServerId(MainActivity instance, GetServerId getServerId) {
    instance.getServerId = getServerId;
  }
}
