// Stand-in for a support library's content builder from API 31; it hands on to androidx.core.
package holders;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

import viewcontent.ContentBuilder;

/**
 * Passes the clip, source, link URI and extras straight to a ContentInfoCompat.Builder.
 */
public final class CompatWrapper implements ContentBuilder {
    public final ContentInfoCompat.Builder wrapped;

    public CompatWrapper(ClipData clip, int source) {
        this.wrapped = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        wrapped.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        wrapped.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return wrapped.build();
    }
}
