/*
 * Inflates each listed view binding once under Robolectric, to catch layouts that no longer match
 * their generated bindings. Each one is inflated against a throwaway FrameLayout without being
 * attached, and the test then only requires a non-null root.
 */
package com.dranetia.customerdisplay.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dranetia.customerdisplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /** bind throws when a layout lacks a view its binding needs or gives it another type. */
    @Test
    public void everyBindingInflatesItsLayout() {
        // Applies the app theme so that theme attributes used in the layouts resolve during
        // inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A parent with attachToRoot false lets root layout params be built without adding the
        // views to it.
        FrameLayout parent = new FrameLayout(context);
        // Each inflate call binds its views, so a broken layout fails while this array is built,
        // before the loop runs.
        ViewBinding[] bindings = {
                ActivityMainBinding.inflate(inflater, parent, false),
                ActivitySplashScreenBinding.inflate(inflater, parent, false),
                CartItemLayoutBinding.inflate(inflater, parent, false),
                CartItemLayoutSingleBinding.inflate(inflater, parent, false),
                ComboGroupItemBinding.inflate(inflater, parent, false),
                FragmentCartBinding.inflate(inflater, parent, false),
                FragmentCartSingleBinding.inflate(inflater, parent, false),
                FragmentConnectionApprovalBinding.inflate(inflater, parent, false),
                FragmentConnectionErrBinding.inflate(inflater, parent, false),
                FragmentCustomerDisplayBinding.inflate(inflater, parent, false),
                FragmentInfoSectionBinding.inflate(inflater, parent, false),
                FragmentPlaystoreDetailsBinding.inflate(inflater, parent, false),
                FragmentProgressDialogBinding.inflate(inflater, parent, false),
                FragmentSettingsBinding.inflate(inflater, parent, false),
                FragmentSummaryBinding.inflate(inflater, parent, false),
                ProgressBinding.inflate(inflater, parent, false),
        };
        for (ViewBinding binding : bindings) {
            assertNotNull(binding.getRoot());
        }
    }
}
