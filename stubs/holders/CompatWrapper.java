// Stand-in for a support library's holder of a wrapped object; it hands on to androidx.core.
package holders;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

import viewcontent.ContentBuilder;
import viewcontent.ContentPayload;

public final class CompatWrapper implements ContentBuilder {
    public final Object wrapped;

    public CompatWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    /** The content builder from API 31, wrapping androidx.core's. */
    public CompatWrapper(ClipData clip, int source) {
        this(new ContentInfoCompat.Builder(clip, source));
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        ((ContentInfoCompat.Builder) wrapped).setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfoCompat.Builder) wrapped).setExtras(extras);
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(((ContentInfoCompat.Builder) wrapped).build());
    }
}
