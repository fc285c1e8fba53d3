// Stand-in for the Meizu push SDK (obfuscated class b.b.a.b): only the two static a(...) methods
// that the app's b/e/a/a.java calls: one takes a context (and keeps nothing), one runs a task on a
// background thread.
package com.meizu.cloud.pushsdk.b.b.a;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b {
    private static ExecutorService executor;

    public static synchronized void a(Context c) {
    }

    public static synchronized void a(Runnable task) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(task);
    }
}
