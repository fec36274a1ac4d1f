// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package adsclient;

import com.google.android.gms.internal.ads.z7;

import java.util.HashMap;
import java.util.Map;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();

    /** A Boolean flag per key; every flag starts off. */
    public final Map<String, Boolean> flags = new HashMap<>(Map.of(z7.j9, false));
}
