/*
 * Shows the launch screen. It recolours the root, logo button and title to match the code
 * ThemeHelper reports for this context, animates the logo with splash_anim, then starts a
 * BackgroundTask bound to this activity.
 */
package com.lorlevex.ebdictionary;

import app.ui.BackgroundTask;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import theme.ThemeHelper;

public class SplashScreen extends AppCompatActivity {
     public TextView title;
     public ImageButton button;
     public LinearLayout root;
     /**
      * Theme codes compared with ThemeHelper's result; the light and dark branches swap the same
      * two colours between background and title.
      */
     public final String lightTheme = "1";
     public final String darkTheme = "2";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        root = findViewById(R.id.llRoot);
        button = findViewById(R.id.ibtSplashScreen);
        title = findViewById(R.id.tvSplashScreen);

        // equals is called on the returned value, so getTheme must not return null here.
        if(ThemeHelper.getTheme(this).equals(lightTheme))
        {
            root.setBackgroundColor(getResources().getColor(R.color.splash_screen_color_light));
            button.setBackgroundResource(R.drawable.english_voc_logo);
            title.setTextColor(getResources().getColor(R.color.title_splash_screen_color_dark));
        }

        else if(ThemeHelper.getTheme(this).equals(darkTheme))
        {
            root.setBackgroundColor(getResources().getColor(R.color.title_splash_screen_color_dark));
            button.setBackgroundResource(R.drawable.english_voc_logo_reverse);
            title.setTextColor(getResources().getColor(R.color.splash_screen_color_light));
        }

        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.splash_anim);
        button.startAnimation(anim);

        // The task starts only after the views are coloured and the animation has begun.
        BackgroundTask task = new BackgroundTask(this, 0);
        task.start();
    }
}
