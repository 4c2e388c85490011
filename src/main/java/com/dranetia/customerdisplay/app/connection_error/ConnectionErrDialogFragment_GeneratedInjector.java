/*
 * Declares the one method through which a ConnectionErrDialogFragment instance receives its
 * injected dependencies.
 */
package com.dranetia.customerdisplay.app.connection_error;

public interface ConnectionErrDialogFragment_GeneratedInjector {
    void injectConnectionErrDialogFragment(ConnectionErrDialogFragment connectionErrDialogFragment);
}
