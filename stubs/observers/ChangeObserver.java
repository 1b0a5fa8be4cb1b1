// Stands for AndroidX LiveData's Observer under a renamed name.
package observers;

/** Told each time an observed value changes. */
public interface ChangeObserver {
    void onValueChanged(Object value);
}
