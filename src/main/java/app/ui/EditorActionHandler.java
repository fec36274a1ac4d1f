/*
 * Starts the main activity's search when the keyboard sends the search action, and marks only that
 * action as handled.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorlevex.ebdictionary.MainActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
  public final MainActivity activity;

  public EditorActionHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // Other actions are left for default handling.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      this.activity.search();
      // Returning true keeps the editor from applying its own handling of the search action.
      return true;
    } else {
      return false;
    }
  }
}
