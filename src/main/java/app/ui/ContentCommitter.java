/*
 * Turns content committed by an input method into a ContentInfoCompat and passes it to the view's
 * receive-content handling. On API 25 and later, when the read-URI grant flag is set, it first
 * asks for the URI permission and stores the unwrapped platform info in a copy of the extras
 * bundle. The content URI becomes a one-item clip, and the builder type depends on the API level.
 */
package app.ui;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import holders.CompatWrapper;
import viewcontent.ContentBuilder;
import viewcontent.SimpleContentBuilder;

public final class ContentCommitter {
  public final Object view;

  public ContentCommitter(Object view) {
    this.view = view;
  }

  public final boolean commitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle what) {
    int built = Build.VERSION.SDK_INT;

    if (built >= Build.VERSION_CODES.N_MR1) {
      // Without the grant flag no permission is asked for and the extras pass through as given.
      if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
        try {
          inputContentInfo.requestPermission();
        } catch (Exception ex) {
          Log.w("InputConnectionCompat", "Can\'t insert content from IME; requestPermission() failed", ex);
          // A failed permission request reports the commit as not handled.
          return false;
        }

        Parcelable e = (Parcelable) inputContentInfo.unwrap();
        if (what == null) {
          what = new Bundle();
        } else {
          // The caller's bundle is copied so that adding the key leaves it unchanged.
          what = new Bundle(what);
        }

        what.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", e);
      }
    }

    ClipData info = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
    ContentBuilder fInfo;
    // API 31 and later use the wrapped platform builder; older levels fill the fields of a plain
    // builder directly.
    if (built >= Build.VERSION_CODES.S) {
      fInfo = new CompatWrapper(info, ContentInfoCompat.SOURCE_INPUT_METHOD);
    } else {
      fInfo = new SimpleContentBuilder();
      ((SimpleContentBuilder)fInfo).clip = info;
      ((SimpleContentBuilder)fInfo).source = ContentInfoCompat.SOURCE_INPUT_METHOD;
    }

    fInfo.setLinkUri(inputContentInfo.getLinkUri());
    fInfo.setExtras(what);
    ContentInfoCompat payload = fInfo.build();
    // performReceiveContent returns the part of the payload that was not consumed, so null,
    // meaning everything was accepted, gives true.
    return ViewCompat.performReceiveContent((View) this.view, payload) == null;
  }
}
