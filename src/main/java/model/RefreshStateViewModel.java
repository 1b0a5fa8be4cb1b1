package model;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

/**
 * Shared by the message pages: TRUE in changeFragment makes the inbox reload (after an unblock).
 */
public final class RefreshStateViewModel extends ViewModel {
    public final MutableLiveData<Object> changeFragment = new MutableLiveData<>();
}
