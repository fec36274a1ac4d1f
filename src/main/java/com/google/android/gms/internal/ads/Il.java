/*
 * Holds ten collaborators given once to the constructor and, in a(), hands them to the Hl carried
 * by a Jl. Four fields plus a new Bl built around b go into that Hl. When the z7.j9 flag is on and
 * we yields a jf, fields j, i, h and g are passed to it through d and h.
 */
package com.google.android.gms.internal.ads;

import adsclient.ClientConfig;

import java.util.Objects;

public final class Il {

    public final li a;
    public final Ci b;
    public final Ji c;
    public final Mi d;
    public final dj e;
    public final Fj f;
    public final pm g;
    public final tu h;
    public final to i;
    public final tg j;


    public Il(li signals, Ci scheduler, Ji clock, Mi network, dj storage, Fj session, pm logger, tu telemetry, to config, tg timer) {
        this.a = signals;
        this.b = scheduler;
        this.c = clock;
        this.d = network;
        this.e = storage;
        this.f = session;
        this.g = logger;
        this.h = telemetry;
        this.i = config;
        this.j = timer;
    }


    public final void a(Jl jl, We we) {
        Hl hl = jl.a;
        Ci ci = this.b;
        // This fails with NullPointerException before the Hl is touched if the constructor
        // received no scheduler.
        Objects.requireNonNull(ci);
        Bl bl = new Bl(ci, 1);
        li signals = this.a;
        Ji ji = this.c;
        Mi mi = this.d;
        dj storage = this.e;
        Fj fj = this.f;
        // Both the hl.a call and the j assignment run under hl's monitor, so other code locking hl
        // sees them together.
        synchronized (hl) {
            hl.a(signals, ji, mi, storage, bl);
            hl.j = fj;
        }
        if (((Boolean) ClientConfig.instance.flags.get(z7.j9)).booleanValue() && we != null && we.L() != null) {
            jf target = we.L();
            target.d(this.j, this.i, this.h);
            target.h(this.j, this.i, this.g);
        }
    }
}
