package app.sms.loader;

import viewmodel.BaseViewModel;
import viewmodel.StateHolder;

/**
 * Holds a single StateHolder, created with the value 0.
 */
public final class ConversationViewModel extends BaseViewModel {
    public final StateHolder stateHolder = new StateHolder(0);
}
