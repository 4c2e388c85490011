/*
 * One-method interface for injecting an App; the root SingletonC component implements it.
 */
package com.dranetia.customerdisplay.app;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
