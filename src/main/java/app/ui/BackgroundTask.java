/*
 * Runs one of three background jobs on its own thread, chosen by mode: after a one-second pause it
 * opens the main activity from the splash screen; it sends a GET ping built from a map of query
 * parameters and logs non-success replies or failures; or it hands a URL string to a connection
 * reader. The payload's type must match the mode, since each branch casts it.
 */
package app.ui;

import adutil.URLConnectionReader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.lorlevex.ebdictionary.MainActivity;
import com.lorlevex.ebdictionary.SplashScreen;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

public final class BackgroundTask extends Thread {
  public final int mode;
  public final Object payload;

  public BackgroundTask(Object payload, int mode) {
    super();
    this.mode = mode;
    this.payload = payload;
  }

  @Override
  public void run() {

    switch (this.mode) {
      case 0:
        SplashScreen splashScreen = (SplashScreen) this.payload;
        try {
          // If the thread is interrupted during the pause, the main activity is not started and
          // only the stack trace is printed.
          Thread.sleep(1000L);
          Context applicationContext = splashScreen.getApplicationContext();
          Intent i = new Intent(applicationContext, MainActivity.class);
          splashScreen.startActivity(i);
          super.run();
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      break;
      case 1:
        String ping = "https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps";
        Uri.Builder url = Uri.parse(ping).buildUpon();
        Map params = (Map) this.payload;
        Iterator i1 = params.keySet().iterator();

        // Each map entry becomes one query parameter on the ping URL, so keys and values must be
        // Strings to pass the casts.
        while(i1.hasNext()) {
          String k = (String)i1.next();
          url.appendQueryParameter(k, (String)params.get(k));
        }

        HttpURLConnection conn = null;
        ping = url.build().toString();

        try {
          conn = (HttpURLConnection)(new URL(ping)).openConnection();

          try {
            int resp = conn.getResponseCode();
            // Any status outside 200 to 299, such as 404 or 500, is only logged as a warning and
            // the task still ends normally.
            if(resp < 200 || resp >= 300) {
              Log.w("HttpUrlPinger", "Received non-success response code " + resp + " from pinging URL: " + ping);
            }
          } finally {
            // Runs whether or not reading the status code threw, so the connection is released on
            // both paths.
            conn.disconnect();
          }
        } catch (IndexOutOfBoundsException ioe) {
          Log.w("HttpUrlPinger", "Error while parsing ping URL: " + ping + ". " + ioe.getMessage(), ioe);
        } catch (IOException | RuntimeException e) {
          Log.w("HttpUrlPinger", "Error while pinging URL: " + ping + ". " + e.getMessage(), e);
        }

        break;
      default:
        URLConnectionReader reader = new URLConnectionReader(null);
        reader.read((String) this.payload);
      }
    }
}
