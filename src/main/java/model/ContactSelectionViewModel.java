package model;

import androidx.lifecycle.ViewModel;

import viewmodel.StateHolder;

/**
 * Holds the phone number last picked on a message page.
 */
public final class ContactSelectionViewModel extends ViewModel {
    public final StateHolder selectedNumber = new StateHolder(0);
}
