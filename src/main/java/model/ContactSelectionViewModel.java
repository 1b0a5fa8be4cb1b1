package model;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the phone number last picked on a message page.
 */
public final class ContactSelectionViewModel extends ViewModel {
    public final MutableLiveData<Object> selectedNumber = new MutableLiveData<>();
}
