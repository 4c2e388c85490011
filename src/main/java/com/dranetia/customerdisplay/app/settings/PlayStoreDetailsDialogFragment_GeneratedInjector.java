/*
 * Declares the Hilt entry point in the fragment component; its
 * injectPlayStoreDetailsDialogFragment method performs field injection into a
 * PlayStoreDetailsDialogFragment instance.
 */
package com.dranetia.customerdisplay.app.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayStoreDetailsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayStoreDetailsDialogFragment_GeneratedInjector {
  void injectPlayStoreDetailsDialogFragment(
      PlayStoreDetailsDialogFragment playStoreDetailsDialogFragment);
}
