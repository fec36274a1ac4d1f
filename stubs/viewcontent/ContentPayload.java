// Stand-in for a support library's content payload: androidx.core's ContentInfoCompat.
package viewcontent;

import androidx.core.view.ContentInfoCompat;

public final class ContentPayload {
    public final ContentInfoCompat info;

    public ContentPayload(ContentInfoCompat info) {
        this.info = info;
    }
}
