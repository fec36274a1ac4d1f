// Stand-in for a support library's keyboard content info; it hands on to the platform's.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentSource {
    public final InputContentInfo info;

    public InputContentSource(InputContentInfo info) {
        this.info = info;
    }

    public Object unwrap() {
        return info;
    }

    public void requestPermission() {
        info.requestPermission();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
