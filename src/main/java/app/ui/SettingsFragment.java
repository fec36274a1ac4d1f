/*
 * Shows the settings screen by loading the preference hierarchy from the settings XML resource
 * when the fragment is created.
 */
package app.ui;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.lorlevex.ebdictionary.R;

public final class SettingsFragment extends PreferenceFragment {
  public SettingsFragment() {
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.addPreferencesFromResource(R.xml.settings);
  }

  public SettingsFragment(int ignored) {
  }
}
