/*
 * Declares the Hilt entry point in the fragment component; its injectSettingsDialogFragment method
 * performs field injection into a SettingsDialogFragment instance.
 */
package com.dranetia.customerdisplay.app.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsDialogFragment_GeneratedInjector {
  void injectSettingsDialogFragment(SettingsDialogFragment settingsDialogFragment);
}
