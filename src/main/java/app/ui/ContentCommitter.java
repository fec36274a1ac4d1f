package app.ui;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import holders.CompatWrapper;
import inputcontent.InputContentSource;
import viewcontent.ContentBuilder;
import viewcontent.ContentPayload;
import viewcontent.SimpleContentBuilder;
import viewcontent.ViewSupport;

public final class ContentCommitter {
  public final Object view;

  public ContentCommitter(Object view) {
    this.view = view;
  }

  public final boolean commitContent(CompatWrapper body, int index, Bundle what) {
    int built = Build.VERSION.SDK_INT;

    // The IME permission and wrapped content info are attached only from API 25 on, and only when
    // bit 0 of the flags is set.
    if (built >= Build.VERSION_CODES.N_MR1) {
      if ((index & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
        try {
          ((InputContentSource) body.wrapped).requestPermission();
        } catch (Exception ex) {
          // A failed permission request aborts the commit rather than passing content the receiver
          // may not read.
          Log.w("InputConnectionCompat", "Can\'t insert content from IME; requestPermission() failed", ex);
          return false;
        }

        Parcelable e = (Parcelable) ((InputContentSource) body.wrapped).unwrap();
        if (what == null) {
          // The caller's Bundle is copied, never mutated, before the extra is added.
          what = new Bundle();
        } else {
          what = new Bundle(what);
        }

        what.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", e);
      }
    }

    Object info = new ClipData(((InputContentSource) body.wrapped).getDescription(), new ClipData.Item(((InputContentSource) body.wrapped).getContentUri()));
    Object fInfo;
    // API 31 and later use the wrapped platform builder; older levels fill the fields of a plain
    // builder directly.
    if (built >= Build.VERSION_CODES.S) {
      fInfo = new CompatWrapper((ClipData) info, ContentInfoCompat.SOURCE_INPUT_METHOD);
    } else {
      fInfo = new SimpleContentBuilder();
      ((SimpleContentBuilder)fInfo).clip = (ClipData) info;
      ((SimpleContentBuilder)fInfo).source = ContentInfoCompat.SOURCE_INPUT_METHOD;
    }

    ((ContentBuilder)fInfo).setLinkUri(((InputContentSource) body.wrapped).getLinkUri());
    ((ContentBuilder)fInfo).setExtras(what);
    ContentPayload payload = ((ContentBuilder)fInfo).build();
    // A null remainder means the view consumed the whole payload, which counts as committed.
    return ViewSupport.dispatchContent((View) this.view, payload) == null ? true : false;
  }
}
