// Stand-in for the form validation library's Validator, under a renamed name.
package validation;

import android.text.InputType;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Validates the controller's EditText fields: each must hold text, and an e-mail field an e-mail
 * address. Mode 1 validates quietly, mode 2 immediately; the result goes to validationListener.
 */
public final class FormValidator {
    public final Object controller;
    public final LinkedHashMap<View, String> ruleMap = new LinkedHashMap<>();
    public int mode = 1;
    public MenuPresenterHolder validationListener;

    public FormValidator(Object controller) {
        this.controller = controller;
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("'" + name + "' cannot be null.");
        }
    }

    /** One rule per EditText field of the controller, in declaration order. */
    public void prepareRules() {
        ruleMap.clear();
        for (Field field : controller.getClass().getFields()) {
            if (!EditText.class.isAssignableFrom(field.getType())) {
                continue;
            }
            try {
                EditText editText = (EditText) field.get(controller);
                if (editText != null) {
                    boolean email = (editText.getInputType() & InputType.TYPE_MASK_VARIATION)
                            == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                    ruleMap.put(editText, email ? "Invalid email" : "This field is required");
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Checks every rule up to and including view, then reports to the listener. */
    public void validateUpTo(View view, boolean immediate, String reason) {
        checkNotNull(validationListener, "validationListener");
        LinkedHashMap<View, String> errors = new LinkedHashMap<>();
        for (Map.Entry<View, String> rule : ruleMap.entrySet()) {
            String text = ((EditText) rule.getKey()).getText().toString().trim();
            boolean emailRule = rule.getValue().equals("Invalid email");
            if (text.isEmpty() || (emailRule && !Patterns.EMAIL_ADDRESS.matcher(text).matches())) {
                errors.put(rule.getKey(), rule.getValue());
                if (immediate) {
                    break;
                }
            }
            if (rule.getKey() == view) {
                break;
            }
        }
        if (errors.isEmpty()) {
            validationListener.onValidationSucceeded();
        } else {
            validationListener.onValidationFailed(errors);
        }
    }
}
