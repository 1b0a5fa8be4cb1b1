package app.sms.loader;

import androidx.lifecycle.ViewModel;
import viewmodel.StateHolder;

/**
 * Holds a single StateHolder, created with the value 0.
 */
public final class ConversationViewModel extends ViewModel {
    public final StateHolder stateHolder = new StateHolder(0);
}
