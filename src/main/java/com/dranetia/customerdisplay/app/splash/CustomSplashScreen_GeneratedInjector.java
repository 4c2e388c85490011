/*
 * Declares the hook that Hilt's component calls to inject CustomSplashScreen's members.
 */
package com.dranetia.customerdisplay.app.splash;

public interface CustomSplashScreen_GeneratedInjector {
  void injectCustomSplashScreen(CustomSplashScreen customSplashScreen);
}
