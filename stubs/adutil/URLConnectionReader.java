// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package adutil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class URLConnectionReader {
    /** Sent as the User-Agent header when not null. */
    public final String userAgent;

    public URLConnectionReader(String userAgent) {
        this.userAgent = userAgent;
    }

    /** The body at the URL, or null after a logged failure. */
    public String read(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (userAgent != null) conn.setRequestProperty("User-Agent", userAgent);
                try (InputStream in = conn.getInputStream()) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } finally {
                conn.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            AdLogger.logError("Error while reading URL: " + url, e);
            return null;
        }
    }
}
