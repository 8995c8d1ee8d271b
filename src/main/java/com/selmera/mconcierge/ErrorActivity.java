package com.selmera.mconcierge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

/**
 * Crash screen. CustomActivityOnCrash opens it after an uncaught exception, with the restart activity
 * (SplashActivity, set in BookingApplication), the image and the event listener in its intent. The
 * button restarts the app there, or closes it when no restart activity was given.
 */
public class ErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);

        final Class<? extends Activity> restartActivityClass = CustomActivityOnCrash.getRestartActivityClassFromIntent(getIntent());
        final CustomActivityOnCrash.EventListener eventListener = CustomActivityOnCrash.getEventListenerFromIntent(getIntent());

        ImageView errorImage = findViewById(R.id.error_image);
        errorImage.setImageResource(CustomActivityOnCrash.getDefaultErrorActivityDrawableIdFromIntent(getIntent()));

        Button restartButton = findViewById(R.id.btn_restart);
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (restartActivityClass != null) {
                    Intent intent = new Intent(ErrorActivity.this, restartActivityClass);
                    CustomActivityOnCrash.restartApplicationWithIntent(ErrorActivity.this, intent, eventListener);
                } else {
                    CustomActivityOnCrash.closeApplication(ErrorActivity.this, eventListener);
                }
            }
        });
    }
}
