/*
 * Hilt entry point in the fragment component, used to inject the fields of InfoSectionFragment.
 */
package com.dranetia.customerdisplay.app.customer_display.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InfoSectionFragment_GeneratedInjector {
  void injectInfoSectionFragment(InfoSectionFragment infoSectionFragment);
}
