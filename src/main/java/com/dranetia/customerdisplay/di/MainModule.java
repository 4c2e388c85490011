/*
 * Binds shared helpers and exposes the application Context as the plain Context type. The other
 * modules' providers take that Context as input. ImageFileManager and DeviceInfoHelper receive it
 * in their constructors, and the JSON utility needs no inputs.
 */
package com.dranetia.customerdisplay.di;

import android.content.Context;

import com.dranetia.customerdisplay.common.helpers.DeviceInfoHelper;
import com.dranetia.customerdisplay.common.helpers.ImageFileManager;
import com.dranetia.customerdisplay.domain.utils.IJsonUtil;
import com.dranetia.customerdisplay.utils.JsonUtilImpl;

import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Singleton;

/**
 * Dagger module for common/shared dependencies.
 * Provides helpers, utilities, and managers.
 */
@dagger.Module
public abstract class MainModule {

    @Provides
    public static Context provideContext(@ApplicationContext Context context) {
        return context;
    }

    @Provides
    @Singleton
    public static ImageFileManager provideImageFileManager(Context context) {
        return new ImageFileManager(context);
    }

    @Provides
    @Singleton
    public static DeviceInfoHelper provideDeviceInfoHelper(Context context) {
        return new DeviceInfoHelper(context);
    }

    /**
     * This is where IJsonUtil is tied to JsonUtilImpl. Changing the implementation for every
     * injection site means changing this return.
     */
    @Provides
    @Singleton
    public static IJsonUtil provideJsonUtil() {
        return new JsonUtilImpl();
    }
}
