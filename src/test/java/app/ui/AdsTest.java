/*
 * Robolectric tests of the settings screen's interstitial callbacks, of a background task that
 * pings or reads a URL, and of calls on classes in com.google.android.gms.internal.ads. The
 * network tests stay on the machine: one routes HTTPS through an unreachable proxy, and the other
 * runs a throwaway HTTP server on a loopback port.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import adbase.LoadError;
import adclient.ContentCallbackBinder;
import adclient.RemoteAdService;
import adsclient.ClientConfig;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.*;
import com.lorlevex.ebdictionary.SettingsActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void interstitialCallbacksKeepTheAdUntilItIsUsed() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).get();
        // The test expects onLoaded to keep the ad on the activity and to register an
        // AdContentCallback with the ad's remote service. Showing the ad, a failed show, or a load
        // failure each clears the field.
        SettingsAdCallback callback = new SettingsAdCallback(settings);
        aa ad = new aa();
        callback.onLoaded(ad);
        assertSame(ad, settings.interstitialAd);
        assertTrue(ad.c.contentCallback.callback instanceof AdContentCallback);
        ad.show(settings);
        assertNull(settings.interstitialAd);

        callback.onLoaded(ad);
        ad.c.contentCallback.failed();
        assertNull(settings.interstitialAd);
        callback.onLoaded(ad);
        callback.onLoadFailed(new LoadError("No fill"));
        assertNull(settings.interstitialAd);

        // A remote service whose setContentCallback throws RemoteException shows that the ad is
        // still kept and that the failure is logged under the Ads tag.
        aa unreachable = new aa();
        unreachable.c = new RemoteAdService() {
            @Override
            public void setContentCallback(ContentCallbackBinder binder) throws RemoteException {
                throw new RemoteException("gone");
            }
        };
        callback.onLoaded(unreachable);
        assertSame(unreachable, settings.interstitialAd);
        assertEquals("#007 Could not call remote method.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void pingLogsTheUrlWithEachParameter() {
        // The ping goes through a proxy on a closed local port, so it fails here without leaving the machine.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "1");
        try {
            // A TreeMap fixes the parameter order to a, then b, so the logged URL is predictable;
            // the space in "x y" is expected as %20.
            new BackgroundTask(new TreeMap<>(Map.of("a", "1", "b", "x y")), 1).run();
        } finally {
            // Cleared so that later tests connect directly.
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
        ShadowLog.LogItem warning = ShadowLog.getLogsForTag("HttpUrlPinger").get(0);
        assertEquals(Log.WARN, warning.type);
        assertTrue(warning.msg, warning.msg.startsWith("Error while pinging URL: "
                + "https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps&a=1&b=x%20y. "));
    }

    @Test
    public void defaultModeReadsTheUrl() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free port; the handler records each request path and
        // answers 200 with no body (-1).
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            // Mode 2 is expected to fetch the URL exactly once, as the single recorded path shows.
            new BackgroundTask("http://127.0.0.1:" + server.getAddress().getPort() + "/words", 2).run();
        } finally {
            server.stop(0);
        }
        assertEquals(List.of("/words"), asked);
    }

    @Test
    public void ilHandsItsPartsToHlAndTheFlagGatesTheTarget() {
        // Expects il.a(jl, we) to place il's parts into the Hl left in jl.a, and, only while the
        // z7.j9 flag is on, to record three of them in we.a.dArgs and hArgs.
        Il il = new Il(new li(), new Ci(), new Ji(), new Mi(), new dj(), new Fj(), new pm(), new tu(), new to(), new tg());
        Jl jl = new Jl();
        We we = new We();
        we.a = new jf();
        il.a(jl, we);
        Hl hl = jl.a;
        assertArrayEquals(new Object[] {il.a, il.c, il.d, il.e, il.b, 1, il.f},
                new Object[] {hl.b, hl.c, hl.d, hl.e, hl.f.a, hl.f.b, hl.j});
        assertNull(we.a.dArgs);

        ClientConfig.instance.flags.put(z7.j9, true);
        try {
            il.a(jl, we);
        } finally {
            // The flag lives in a shared static config, so it is switched off again in finally.
            ClientConfig.instance.flags.put(z7.j9, false);
        }
        assertArrayEquals(new Object[] {il.j, il.i, il.h}, we.a.dArgs);
        assertArrayEquals(new Object[] {il.j, il.i, il.g}, we.a.hArgs);
    }

    @Test
    public void llBuildsItsDkFromTheProvider() {
        // A ll built over a jl that holds an il is expected to give a dk of Nd.a, 27 and that same
        // il.
        il value = new il();
        dk built = (dk) new ll(new jl(value)).d();
        assertArrayEquals(new Object[] {Nd.a, 27, value}, new Object[] {built.a, built.b, built.c});
    }
}
