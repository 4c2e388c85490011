/*
 * Declares the one method through which a CustomerDisplayFragment instance receives its injected
 * dependencies.
 */
package com.dranetia.customerdisplay.app.customer_display;

public interface CustomerDisplayFragment_GeneratedInjector {
    void injectCustomerDisplayFragment(CustomerDisplayFragment customerDisplayFragment);
}
