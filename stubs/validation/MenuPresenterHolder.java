// Stand-in for the form validation library's ValidationListener, under a renamed name.
package validation;

import android.view.View;
import android.widget.EditText;

import java.util.Map;

/** Receives a validation result; a failed field shows its message as the field's error. */
public interface MenuPresenterHolder {
    default void onValidationSucceeded() {
    }

    default void onValidationFailed(Map<View, String> errors) {
        for (Map.Entry<View, String> error : errors.entrySet()) {
            if (error.getKey() instanceof EditText) {
                ((EditText) error.getKey()).setError(error.getValue());
            }
        }
    }
}
