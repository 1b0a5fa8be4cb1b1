package model;

import androidx.lifecycle.ViewModel;

import viewmodel.StateHolder;

/**
 * Shared by the message pages: TRUE in changeFragment makes the inbox reload (after an unblock).
 */
public final class RefreshStateViewModel extends ViewModel {
    public final StateHolder changeFragment = new StateHolder(0);
}
