package app.sms.loader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds a single MutableLiveData, created without a value.
 */
public final class ConversationViewModel extends ViewModel {
    public final MutableLiveData<Object> stateHolder = new MutableLiveData<>();
}
