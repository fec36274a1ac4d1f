/*
 * Shows the settings screen. It initializes the Mobile Ads SDK, loads a banner into the layout's
 * adView and an interstitial, and attaches a SettingsFragment to the sfl container. Pressing back
 * opens SplashScreen instead of the previous stack entry.
 */
package com.lorlevex.ebdictionary;

import request.RequestBuilder;

import app.ui.InitializationListener;
import app.ui.SettingsAdCallback;
import app.ui.SettingsFragment;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);

        // AdMob Interstitial
        adUnitId = getString(R.string.INTERSTITIAL_SETTINGS);
        MobileAds.initialize(this, new InitializationListener());

        // AdMob Banner
        adView = findViewById(R.id.adView);

        RequestBuilder bannerBuilder = new RequestBuilder(11);
        AdRequest bannerRequest = new AdRequest(bannerBuilder);

        adView.loadAd(bannerRequest);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.h);

        RequestBuilder interstitialBuilder = new RequestBuilder(11);
        AdRequest adRequest = new AdRequest(interstitialBuilder);
        InterstitialAd.load(this,adUnitId, adRequest,new SettingsAdCallback(this));
        // No code in this class assigns interstitialAd. If it already holds an ad, that ad is
        // shown; otherwise a second load starts with the same unit id and callback type.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            RequestBuilder retryBuilder = new RequestBuilder(11);
            AdRequest adRequest2 = new AdRequest(retryBuilder);
            InterstitialAd.load(this,adUnitId, adRequest2,new SettingsAdCallback(this));
        }

        SettingsFragment fragment = new SettingsFragment(0);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        // On recreation the fragment manager restores the existing fragment, so adding only on a
        // fresh start avoids a duplicate. commit still runs, with an empty transaction in that
        // case.
        if(savedInstanceState == null)
            t.add(R.id.sfl, fragment, "settings_screen");

        t.commit();
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this,SplashScreen.class);
        startActivity(intent);
        // finish removes this activity from the back stack, so it is not kept beneath the new
        // SplashScreen.
        finish();
    }

    public InterstitialAd interstitialAd;
    public AdView adView;
    public String adUnitId;
}
