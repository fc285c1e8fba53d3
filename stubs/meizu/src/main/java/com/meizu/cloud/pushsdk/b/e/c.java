// Stand-in for the Meizu push SDK (obfuscated class b.e.c): only what the app's b/e/a/a.java
// extends and reads - the builder type c.a, the fields d, i, j, k, l and the method a(b.c.b, boolean).
// It does nothing by itself.
package com.meizu.cloud.pushsdk.b.e;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class c {
    public static class a {
    }

    protected a_2 d = new a_2();
    protected boolean i;
    protected long j = 1;
    protected Context k;
    protected TimeUnit l = TimeUnit.SECONDS;

    public c(a builder) {
    }

    public void a(com.meizu.cloud.pushsdk.b.c.b payload, boolean flag) {
    }
}
