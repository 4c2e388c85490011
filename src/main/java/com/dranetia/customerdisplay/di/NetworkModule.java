/*
 * Provides the network helpers. Three of them are built from the injected Context, and the
 * multicast manager is built from a fixed group address and port. Each is marked @Singleton, so
 * within the component every consumer shares one instance.
 */
package com.dranetia.customerdisplay.di;

import android.content.Context;

import com.dranetia.customerdisplay.common.helpers.IPManager;
import com.dranetia.customerdisplay.common.helpers.NetworkManager;
import com.dranetia.customerdisplay.domain.network.IMulticastManager;
import com.dranetia.customerdisplay.domain.network.INSDAdvertiser;
import com.dranetia.customerdisplay.network.multicast.MulticastManagerImpl;
import com.dranetia.customerdisplay.network.nsd.NSDAdvertiserImpl;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * A concrete class, but every provider is static, so an instance of it is never needed to call
 * them.
 */
@dagger.Module
public class NetworkModule {

    @Provides
    @Singleton
    public static NetworkManager provideNetworkManager(Context context) {
        return new NetworkManager(context);
    }

    @Provides
    @Singleton
    public static IPManager provideIPManager(Context context) {
        return new IPManager(context);
    }

    @Provides
    @Singleton
    public static IMulticastManager provideMulticastManager() {
        // The multicast group address and port are hard-coded literals. Any peer exchanging these
        // messages must use the same pair, and moving to another pair means editing this call.
        return new MulticastManagerImpl("224.0.0.1", 49201);
    }

    @Provides
    @Singleton
    public static INSDAdvertiser provideNSDAdvertiser(Context context) {
        return new NSDAdvertiserImpl(context);
    }
}
