/*
 * Lets a caller react once to a Boolean LiveData turning true: the anonymous observer ignores
 * false and null, removes itself, then runs the action.
 */
package com.dranetia.customerdisplay.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class LiveDataUtils {

    private LiveDataUtils() {
    }

    /**
     * Runs action once, the first time the value is true, then stops observing.
     */
    public static void observeUntilTrue(LiveData<Boolean> liveData, LifecycleOwner owner, Runnable action) {
        liveData.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (Boolean.TRUE.equals(value)) {
                    // Removed before the action runs, so the action fires at most once even if it
                    // sets the value true again.
                    liveData.removeObserver(this);
                    action.run();
                }
            }
        });
    }
}
