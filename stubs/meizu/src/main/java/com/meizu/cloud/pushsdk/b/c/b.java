// Stand-in for the Meizu push SDK (obfuscated class b.c.b): only the type that the app's
// b/e/a/a.java passes along.
package com.meizu.cloud.pushsdk.b.c;

public class b {
}
