// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Runs each task on the calling thread. */
public class Md implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
