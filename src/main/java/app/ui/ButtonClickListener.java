/*
 * Handles the main activity's button clicks by mode: 0 speaks the prepared English text, 1 speaks
 * the prepared Bangla text, and any other value runs the activity's main action.
 */
package app.ui;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.lorlevex.ebdictionary.MainActivity;

public final class ButtonClickListener implements View.OnClickListener {
  public final int mode;
  public final MainActivity activity;

  public ButtonClickListener(MainActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch(this.mode) {
      case 0: {
        this.activity.prepareEnglishText();
        String s = this.activity.englishText;
        // A null text is replaced by a prompt, so the click speaks that prompt instead of nothing.
        if (s == null) s = "You haven't typed text";
        // Flushes any speech already playing.
        this.activity.textToSpeech.speak(s, TextToSpeech.QUEUE_FLUSH, null);
        break;
      }
      case 1: {
        this.activity.prepareBanglaText();
        String s = this.activity.banglaText;
        // Same fallback for the Bangla button: a fixed prompt is spoken when banglaText is null.
        if(s == null) {
          s = "\u0986\u09aa\u09a8\u09be\u09b0 \u09b2\u09c7\u0996\u09be \u099f\u09be\u0987\u09aa \u0995\u09b0\u09c1\u09a8";
        }

        // QUEUE_FLUSH drops speech already playing, so repeated clicks do not pile up.
        this.activity.textToSpeech.speak(s, TextToSpeech.QUEUE_FLUSH, null);
        break;
      }
      default:
        this.activity.performAction();
    }
  }
}
