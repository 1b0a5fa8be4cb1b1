// Stand-in for the form validation library's ValidationListener, under a renamed name.
package validation;

import android.view.View;

import java.util.Map;

/** Receives a validation result: success, or the failed fields with their messages. */
public interface MenuPresenterHolder {
    void onValidationSucceeded();

    void onValidationFailed(Map<View, String> errors);
}
