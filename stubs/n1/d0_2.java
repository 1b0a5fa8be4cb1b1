// Stands for AndroidX LiveData's Observer under its renamed name (onChanged as e).
package n1;

import androidx.lifecycle.Observer;

/** A LiveData observer whose callback is e. */
public interface d0_2 extends Observer<Object> {
    void e(Object value);

    @Override
    default void onChanged(Object value) {
        e(value);
    }
}
