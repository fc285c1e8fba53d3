// Stand-in for the Meizu push SDK (obfuscated class b.e.a_2): only the method a() that the app's
// b/e/a/a.java calls. It does nothing.
package com.meizu.cloud.pushsdk.b.e;

public class a_2 {
    public void a() {
    }
}
