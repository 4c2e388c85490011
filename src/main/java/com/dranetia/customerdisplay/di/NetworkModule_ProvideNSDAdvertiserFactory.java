package com.dranetia.customerdisplay.di;

import android.content.Context;

import com.dranetia.customerdisplay.domain.network.INSDAdvertiser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNSDAdvertiserFactory implements Factory<INSDAdvertiser> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNSDAdvertiserFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public INSDAdvertiser get() {
    // The Context provider is asked again on each call, and no result is kept here.
    return provideNSDAdvertiser(contextProvider.get());
  }

  public static NetworkModule_ProvideNSDAdvertiserFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNSDAdvertiserFactory(contextProvider);
  }

  public static INSDAdvertiser provideNSDAdvertiser(Context context) {
    // checkNotNullFromProvides throws on a null module result, so a null advertiser never reaches
    // a consumer.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideNSDAdvertiser(context));
  }
}
