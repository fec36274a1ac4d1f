/*
 * Routes a dialog click by the index fixed at construction: 0 goes to the positive handler and any
 * other value to the negative one; both handlers have empty bodies.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  public final int index;

  public DialogClickListener(int index) {
    this.index = index;
  }

  private final void onPositiveClick(DialogInterface dialog, int which) {
  }

  private final void onNegativeClick(DialogInterface dialog, int which) {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch(this.index) {
      case 0:
        this.onPositiveClick(dialog, which);
        break;
      default:
        this.onNegativeClick(dialog, which);
    }
  }
}
