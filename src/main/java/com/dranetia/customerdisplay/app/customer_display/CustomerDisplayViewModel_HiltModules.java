/*
 * Registers CustomerDisplayViewModel with Hilt's view model support through two Dagger modules:
 * BindsModule binds the class into the ViewModel map under its class key, and KeyModule puts the
 * same class key into a key set.
 */
package com.dranetia.customerdisplay.app.customer_display;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CustomerDisplayViewModel_HiltModules {
    private CustomerDisplayViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @HiltViewModelMap
        @IntoMap
        @LazyClassKey(CustomerDisplayViewModel.class)
        public abstract ViewModel binds(CustomerDisplayViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        @LazyClassKey(CustomerDisplayViewModel.class)
        public static boolean provide() {
            // A constant value; the entry exists to record the class key.
            return true;
        }
    }
}
