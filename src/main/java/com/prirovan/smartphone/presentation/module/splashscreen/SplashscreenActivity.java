/*
 * A launcher activity that only starts MainActivity and then finishes itself, so it does not stay
 * in the back stack and Back from the main screen never returns to it.
 */
package com.prirovan.smartphone.presentation.module.splashscreen;

import android.content.Intent;
import android.os.Bundle;

import com.prirovan.smartphone.presentation.base.BaseBindableActivity;
import com.prirovan.smartphone.presentation.module.main.MainActivity;

/**
 * The launcher: it hands over to the main screen, which decides between the account list and the
 * tabs.
 */
public class SplashscreenActivity extends BaseBindableActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void inject() {
        getAppComponent().inject(this);
    }
}
