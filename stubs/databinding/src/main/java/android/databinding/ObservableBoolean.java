// Replacement for the data binding runtime (not served here): an observable boolean holder.
package android.databinding;

import java.io.Serializable;

/** Holds a boolean and tells its callbacks (property id 0) when a different value is set. */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
