// Replacement for the data binding runtime (not served here): unboxing helpers used by bindings.
package android.databinding;

/** Turns boxed values read from observables into primitives, with null read as the default. */
public class DynamicUtil {
    public static boolean safeUnbox(Boolean value) {
        return value == null ? false : value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }
}
