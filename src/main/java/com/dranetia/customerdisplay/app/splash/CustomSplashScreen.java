/*
 * Shows a full-screen splash layout that keeps the display awake, then watches
 * SplashScreenViewModel's timeout flag. When the flag turns true it opens MainActivity and
 * finishes itself, so back navigation from MainActivity does not return to the splash.
 */
package com.dranetia.customerdisplay.app.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.dranetia.customerdisplay.R;
import com.dranetia.customerdisplay.app.MainActivity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CustomSplashScreen extends Hilt_CustomSplashScreen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Sticky immersive mode hides the status and navigation bars again after the user swipes
        // them in.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        setContentView(R.layout.activity_splash_screen);

        // ViewModelProvider keeps the same view model across configuration changes, so a rotation
        // does not restart the timer.
        SplashScreenViewModel viewModel = new ViewModelProvider(this).get(SplashScreenViewModel.class);
        viewModel.isTimeout().observe(this, isTimeout -> {
            // The LiveData starts at false and delivers that value on first observe, so this check
            // skips it.
            if (isTimeout) {
                Intent intent = new Intent(CustomSplashScreen.this, MainActivity.class);
                startActivity(intent);

                finish();
            }
        });
    }
}
