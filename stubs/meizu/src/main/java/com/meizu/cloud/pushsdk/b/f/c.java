// Stand-in for the Meizu push SDK (obfuscated class b.f.c): only the static b(String, String)
// log call that the app's b/e/a/a.java makes (writes to android.util.Log).
package com.meizu.cloud.pushsdk.b.f;

public class c {
    public static void b(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
