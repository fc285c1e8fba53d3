// Replacement for the data binding runtime (not served here): an observable int holder.
package android.databinding;

import java.io.Serializable;

/** Holds an int and tells its callbacks (property id 0) when a different value is set. */
public class ObservableInt extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
