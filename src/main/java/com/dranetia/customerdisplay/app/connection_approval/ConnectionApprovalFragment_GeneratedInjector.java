/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ConnectionApprovalFragment receives its @Inject fields.
 */
package com.dranetia.customerdisplay.app.connection_approval;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectionApprovalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectionApprovalFragment_GeneratedInjector {
  void injectConnectionApprovalFragment(ConnectionApprovalFragment connectionApprovalFragment);
}
