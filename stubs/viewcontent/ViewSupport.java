// Stand-in for a support library's view helpers; it hands on to androidx.core.
package viewcontent;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ViewSupport {
    /** Gives the payload to the view; returns what the view left, null when it took all. */
    public static ContentPayload dispatchContent(View view, ContentPayload payload) {
        ContentInfoCompat remaining = ViewCompat.performReceiveContent(view, payload.info);
        return remaining == null ? null : new ContentPayload(remaining);
    }
}
