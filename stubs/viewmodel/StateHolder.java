// Stands for AndroidX MutableLiveData under its renamed name and members.
package viewmodel;

import androidx.lifecycle.MutableLiveData;

/** A MutableLiveData: i posts from any thread, k sets on the main thread. */
public class StateHolder extends MutableLiveData<Object> {

    /** version is the start version; the holder starts without a value. */
    public StateHolder(int version) {
        super();
    }

    public final void i(Object value) {
        postValue(value);
    }

    public final void k(Object value) {
        setValue(value);
    }
}
