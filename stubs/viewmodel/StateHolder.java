// Stands for AndroidX MutableLiveData under its renamed name and members.
package viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** A MutableLiveData: e observes, i posts from any thread, k sets on the main thread. */
public class StateHolder extends MutableLiveData<Object> {

    /** version is the start version; the holder starts without a value. */
    public StateHolder(int version) {
        super();
    }

    public final void e(LifecycleOwner owner, Observer<Object> observer) {
        observe(owner, observer);
    }

    public final void i(Object value) {
        postValue(value);
    }

    public final void k(Object value) {
        setValue(value);
    }
}
