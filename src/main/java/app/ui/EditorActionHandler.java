package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.lorlevex.ebdictionary.MainActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
  public final MainActivity activity;

  public EditorActionHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // Action id 3 is EditorInfo.IME_ACTION_SEARCH; other actions are left for default handling.
    if (actionId == 3) {
      this.activity.search();
      return true;
    } else {
      return false;
    }
  }
}
