// Replacement for the data binding runtime (not served here): the component handed through to bindings.
package android.databinding;

/**
 * Handed unchanged from DataBindingUtil to every binding. The app's layouts use only static
 * binding adapters, so the component declares no getters.
 */
public interface DataBindingComponent {
}
