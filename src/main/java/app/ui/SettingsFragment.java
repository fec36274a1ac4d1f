package app.ui;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public final class SettingsFragment extends PreferenceFragment {
  public SettingsFragment() {
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Preferences come from a compiled XML resource id, which must match the generated R value.
    this.addPreferencesFromResource(2132017154);
  }

  /**
   * The int argument is ignored; it builds the same fragment as the no-argument constructor.
   */
  public SettingsFragment(int ignored) {
  }
}
