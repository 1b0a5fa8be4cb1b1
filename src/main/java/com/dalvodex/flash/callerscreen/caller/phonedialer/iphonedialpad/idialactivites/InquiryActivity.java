package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.dalvodex.flash.callerscreen.caller.R;

import enums.UnboxedEnums;

import java.util.Iterator;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.InquiryClickListener;

import tracking.ScreenTracker;

import validation.FormValidator;
import validation.MenuPresenterHolder;

/**
 * Contact form screen. It registers itself with its own FormValidator as the validationListener,
 * so validation results come back to this activity.
 */
public class InquiryActivity extends AppCompatActivity implements MenuPresenterHolder {
    public EditText nameField, messageField, emailField;
    public AppCompatButton sendButton;
    public FormValidator validator;  // Form validator.
    public String fileName; // File name passed in the intent (if any).

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icall_activity_contact_us);

        // Initialize validator with current context
        validator = new FormValidator(this);

        // Assign validation listener
        FormValidator.checkNotNull(this, "validationListener");
        // This must be set before any validateUpTo call, because that call reports to this
        // listener.
        validator.validationListener = this;

        // Bind views from the layout
        nameField = findViewById(R.id.edNameTxt);
        emailField = findViewById(R.id.edEmailTxt);
        messageField = findViewById(R.id.edMsgTxt);
        sendButton = findViewById(R.id.acBtnSend);

        // Retrieve file name from the calling intent if present
        fileName = getIntent().getStringExtra("fileName");

        ScreenTracker.attach(InquiryActivity.this);
        findViewById(R.id.ll_Back).setOnClickListener(new InquiryClickListener(InquiryActivity.this, 0));
        // Both clicks use one listener class. The int picks the action: 0 for the back row, 1 for
        // the send button.
        sendButton.setOnClickListener(new InquiryClickListener(InquiryActivity.this, 1));

    }

    /* ========================================================================
     * VALIDATE ON BUTTON CLICK (Can be invoked via XML onClick)
     * ======================================================================== */
    /**
     * Triggers form validation up to the last view that has rules.
     */
    public void validateDataAction(View view) {
        // Rules are prepared before ruleMap is read, so its keys include every view that has
        // rules.
        validator.prepareRules();

        // Find the last view that has validation rules
        Iterator iterator = validator.ruleMap.keySet().iterator();
        // This walks to the final key in ruleMap's iteration order. If the map is empty, lastView
        // stays null and null is what gets passed on.
        View lastView = null;
        while (iterator.hasNext()) {
            lastView = (View) iterator.next();
        }
        // Mode 1 validates quietly. Mode 2 passes true plus the "IMMEDIATE" message. Any other
        // mode throws.
        int mode = validator.mode;
        if (UnboxedEnums.isSame(1, mode)) {
            validator.validateUpTo(lastView, false, null);
        } else {
            if (!UnboxedEnums.isSame(2, mode)) {
                throw new RuntimeException("This should never happen!");
            }
            validator.validateUpTo(lastView, true, String.format("in %s mode.", "IMMEDIATE"));
        }
    }



    /**
     * Mails the inquiry to the support address, the name in title case, then closes the form.
     */
    @Override
    public final void onValidationSucceeded() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.support_email), null));
        intent.putExtra(Intent.EXTRA_SUBJECT, fileName);
        intent.putExtra(Intent.EXTRA_TEXT, toTitleCase(nameField.getText().toString()) + "\n" + emailField.getText() + "\n\n" + messageField.getText());
        startActivity(intent);
        finish();
    }

    /**
     * Each failed field shows its message as the field's error.
     */
    @Override
    public final void onValidationFailed(Map<View, String> errors) {
        for (Map.Entry<View, String> error : errors.entrySet()) {
            ((EditText) error.getKey()).setError(error.getValue());
        }
    }

    /* ========================================================================
     * UTILITY METHODS
     * ======================================================================== */
    /**
     * Converts a given string to Title Case (capitalizes first letter of each word).
     * Example: "john doe" → "John Doe"
     */
    public static String toTitleCase(String text) {
        // Null and empty strings come back unchanged.
        if (TextUtils.isEmpty(text)) return text;

        char[] chars = text.toCharArray();
        StringBuilder result = new StringBuilder();
        boolean capitalizeNext = true;

        for (char c : chars) {
            // Only a letter ends the pending capital. A leading digit or symbol keeps it pending,
            // so "1st ave" becomes "1St Ave". Other letters keep their case, so "jOHN" becomes
            // "JOHN".
            if (capitalizeNext && Character.isLetter(c)) {
                result.append(Character.toUpperCase(c));
                capitalizeNext = false;
            } else {
                // Tabs and newlines count as word breaks too.
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true;
                }
                result.append(c);
            }
        }
        return result.toString();
    }

    /**
     * Handles clicks on the menu items (specifically, the "Home/Back" button in the action bar).
     * Calls onBackPressed() if the home button is clicked.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // If the back/home button is selected, call onBackPressed()
            case android.R.id.home:
                onBackPressed();
                return true;

            // For all other menu items, delegate to the superclass
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // arrow click to move BACK
    public void performBackPress(View view) {
        onBackPressed();
    }
}
