/*
 * Robolectric tests of the app's screens as a user meets them: the splash and its hand-over,
 * searching and speaking words on the main screen, opening settings, and the theme choice that
 * darkens the splash. Activities started later are awaited with nextStarted, and the meanings
 * asserted come from the bundled word list.
 */
package com.lorlevex.ebdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.ads.aa;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls every 50 ms, up to 100 times (about five seconds), for the next started activity's
     * intent, because the splash starts the next screen from delayed work. It fails if no intent
     * arrives.
     */
    private Intent nextStarted() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && (next = shadowOf(app).getNextStartedActivity()) == null; i++) Thread.sleep(50);
        assertNotNull(next);
        return next;
    }

    private int background(SplashScreen splash) {
        // Reads the colour of the splash root's background, which the tests expect to follow the
        // theme.
        return ((ColorDrawable) splash.root.getBackground()).getColor();
    }

    private MainActivity main(String typed) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.word.setText(typed);
        return main;
    }

    private String spoken(MainActivity main, int button) {
        main.findViewById(button).performClick();
        return shadowOf(main.textToSpeech).getLastSpokenText();
    }

    @Test
    public void splashIsLightByDefaultAndHandsOverToTheMainScreen() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(app.getColor(R.color.splash_screen_color_light), background(splash));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void searchThroughTheImeAction() {
        // Surrounding spaces and capital letters do not prevent the match.
        MainActivity main = main(" Book ");
        main.word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("বই", main.meaning.getText().toString());

        main.word.setText("unknown");
        // IME_ACTION_GO must not search, so no dialog appears; only the search action triggers a
        // search.
        main.word.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertNull(ShadowDialog.getLatestDialog());
        main.word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.not_found),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A failed search also clears the meaning left by the previous search.
        assertEquals("", main.meaning.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's dismissal take effect before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void speakEnglishSaysTheTypedTextOrAPrompt() {
        MainActivity main = main("water");
        assertEquals("water", spoken(main, R.id.btSpeakEnglish));
        main.word.setText("");
        // With an empty field the English button speaks a prompt instead.
        assertEquals("You haven't typed text", spoken(main, R.id.btSpeakEnglish));
    }

    @Test
    public void speakBanglaSaysTheMeaningOrAPrompt() {
        MainActivity main = main("water");
        main.search();
        assertEquals("পানি", spoken(main, R.id.btSpeakBangla));
        main.word.setText("");
        // Searching an empty field clears the meaning, so the Bangla button then speaks its Bangla
        // prompt.
        main.search();
        assertEquals("আপনার লেখা টাইপ করুন", spoken(main, R.id.btSpeakBangla));
    }

    @Test
    public void settingsButtonOpensTheSettings() throws Exception {
        main("").findViewById(R.id.btSettings).performClick();
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void settingsScreenShowsAdsAndItsThemeChoiceMakesTheSplashDark() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragment fragment =
                (PreferenceFragment) settings.getFragmentManager().findFragmentByTag("settings_screen");
        ListPreference theme = (ListPreference) fragment.findPreference("theme");
        // The banner request is set during setup, while the interstitial arrives only after the
        // main looper runs the posted load.
        assertNotNull(settings.adView.request);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.interstitialAd instanceof aa);

        // Choosing the dark theme ("2") and pressing back finishes settings and restarts the
        // splash, which then draws the dark title colour.
        theme.setValue("2");
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        Intent back = nextStarted();
        assertEquals(SplashScreen.class.getName(), back.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, back).setup().get();
        assertEquals(app.getColor(R.color.title_splash_screen_color_dark), background(splash));
    }
}
