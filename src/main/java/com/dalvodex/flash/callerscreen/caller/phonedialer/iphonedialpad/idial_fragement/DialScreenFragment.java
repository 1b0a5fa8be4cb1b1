/*
 * Runs a dial pad screen where key presses and clipboard pastes build a number in one text view,
 * and each change to the number looks up a matching contact name. The call, copy and add-contact
 * actions read the number back from that same view, so the view is the only store of the number.
 * onCreate must run first: it fills every view field and sets hostFragment, and the other methods
 * use hostFragment as their context. contactExists carries the result of the last contact lookup
 * over to the add-contact action.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapters.ContactsAdapter;
import app.block.CallLogFragment;
import app.block.DialPadClickListener;
import app.listeners.LongClickCopyListener;
import app.core.PressAndHoldTouchListener;
import app.events.MultiPurposeDelegate;

import com.dalvodex.flash.callerscreen.caller.R;
import com.google.android.material.textview.MaterialTextView;

import calls.CallUtils;
import helpers.ClipboardHelper;

import androidx.activity.EdgeToEdge;

import handlers.ResourceSource;

import app.util.CallerInfo;
import androidx.appcompat.app.AppCompatActivity;
import app.util.v_2;

import window.WindowInsetsHelper;

import watchers.SearchTextWatcher;

import androidx.core.view.ViewCompat;

import x0.b_2;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class DialScreenFragment extends AppCompatActivity {

    /**
     * updateContactName sets this on every number change, and handleAddContactAction opens the
     * contact editor only while it is false.
     */
    public boolean contactExists = false;
    /**
     * Points to this same activity once onCreate runs and is null before that. The methods below
     * use it as their Context for system services, strings and starting activities.
     */
    public DialScreenFragment hostFragment;
    public ImageView backButton, clearButton;
    public TextView pasteText, copyText, phoneNumberText;
    public LinearLayout num1Layout, num2Layout, num3Layout, num0Layout;
    public LinearLayout num4Layout, num5Layout, num6Layout, num7Layout, num8Layout, num9Layout, hashLayout, starLayout;

    public RelativeLayout callButton;

    public MaterialTextView contactNameText;


    // Maps a typed or pasted character to the dial pad key it belongs to.
    public static String toDialDigit(String c) {
        // Letters follow the phone keypad groups in either case, and digits, * + and # pass
        // through unchanged. A string containing a space becomes a single space, and anything else
        // becomes empty so that it drops out of the number. For example, "k" gives "5", "+" gives
        // "+" and "(" gives "". Because the tests use contains, an empty argument matches the
        // first group and yields "2". A multi-character argument such as "ab" also matches a
        // group, and a null argument throws.
        String digit = "";
        if ("ABCabc".contains(c)) {
            digit = "2";
        } else if ("DEFdef".contains(c)) {
            digit = "3";
        } else if ("GHIghi".contains(c)) {
            digit = "4";
        } else if ("JKLjkl".contains(c)) {
            digit = "5";
        } else if ("MNOmno".contains(c)) {
            digit = "6";
        } else if ("PQRSpqrs".contains(c)) {
            digit = "7";
        } else if ("TUVtuv".contains(c)) {
            digit = "8";
        } else if ("WXYZwxyz".contains(c)) {
            digit = "9";
        } else if ("0123456789*+#".contains(c)) {
            digit = c;
        } else if (c.contains(" ")) {
            digit = " ";
        }

        String dialDigit = digit;

        return dialDigit;
    }

    public RecyclerView recentCallsList;

    public ContactsAdapter recentAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // The layout must be set before any findViewById below. The root view with id main gets an
        // insets listener once edge-to-edge drawing is on.
        setContentView(R.layout.icall_fragment_dial_);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new ResourceSource(12));
        // This is assigned before any handler is attached, since every action method reads this
        // field.
        hostFragment = DialScreenFragment.this;

        new CallLogFragment();

        new ArrayList();

        this.phoneNumberText = (TextView) findViewById(R.id.txtViewPhNum);

        this.contactNameText = (MaterialTextView) findViewById(R.id.txtDialContactName);

        this.copyText = (TextView) findViewById(R.id.txtCopy);

        this.pasteText = (TextView) findViewById(R.id.txtPaste);

        this.num0Layout = (LinearLayout) findViewById(R.id.ll_num0);

        this.num1Layout = (LinearLayout) findViewById(R.id.ll_num1);

        this.num2Layout = (LinearLayout) findViewById(R.id.ll_num2);

        this.num3Layout = (LinearLayout) findViewById(R.id.ll_num3);

        this.num4Layout = (LinearLayout) findViewById(R.id.ll_num4);

        this.num5Layout = (LinearLayout) findViewById(R.id.ll_num5);

        this.num6Layout = (LinearLayout) findViewById(R.id.ll_num6);

        this.num7Layout = (LinearLayout) findViewById(R.id.ll_num7);

        this.num8Layout = (LinearLayout) findViewById(R.id.ll_num8);

        this.num9Layout = (LinearLayout) findViewById(R.id.ll_num9);

        this.starLayout = (LinearLayout) findViewById(R.id.ll_numStar);

        this.hashLayout = (LinearLayout) findViewById(R.id.ll_numHash);

        this.clearButton = (ImageView) findViewById(R.id.llClear);

        this.backButton = (ImageView) findViewById(R.id.ivDialBack);

        this.callButton = (RelativeLayout) findViewById(R.id.aci_btn_call);

        this.recentCallsList = (RecyclerView) findViewById(R.id.rcvDialerRecent);

        TextView textView = phoneNumberText;
        // On API 27 and later the number text autosizes between 34 and 12 in steps of 2, with
        // sizes in sp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 12, 34, 2, 2);
        } else if (textView instanceof b_2) {
            ((b_2) textView).setAutoSizeTextTypeUniformWithConfiguration(12, 34, 2, 2);
        }
        phoneNumberText.setIncludeFontPadding(false);
        new CallerInfo((Activity) this).load(new v_2(19, this));
        // Each click target gets its own listener instance, told apart by the integer passed in.
        // Codes 0 to 17 are each used once across these eighteen targets.
        this.contactNameText.setOnClickListener(new DialPadClickListener(this, 11));

        this.phoneNumberText.setOnClickListener(new DialPadClickListener(this, 12));
        this.copyText.setOnClickListener(new DialPadClickListener(this, 13));
        this.pasteText.setOnClickListener(new DialPadClickListener(this, 14));
        this.num0Layout.setOnClickListener(new DialPadClickListener(this, 15));
        // The 0 key is the only key that gets a long-press handler in addition to its click
        // handler.
        this.num0Layout.setOnLongClickListener(new LongClickCopyListener(this, 2));
        this.num1Layout.setOnClickListener(new DialPadClickListener(this, 16));
        this.num2Layout.setOnClickListener(new DialPadClickListener(this, 17));
        this.num3Layout.setOnClickListener(new DialPadClickListener(this, 0));
        this.num4Layout.setOnClickListener(new DialPadClickListener(this, 1));
        this.num5Layout.setOnClickListener(new DialPadClickListener(this, 2));
        this.num6Layout.setOnClickListener(new DialPadClickListener(this, 3));
        this.num7Layout.setOnClickListener(new DialPadClickListener(this, 4));
        this.num8Layout.setOnClickListener(new DialPadClickListener(this, 5));
        this.num9Layout.setOnClickListener(new DialPadClickListener(this, 6));
        this.starLayout.setOnClickListener(new DialPadClickListener(this, 7));
        this.hashLayout.setOnClickListener(new DialPadClickListener(this, 8));
        this.callButton.setOnClickListener(new DialPadClickListener(this, 9));
        this.backButton.setOnClickListener(new DialPadClickListener(this, 10));
        // The clear button reacts through a press-and-hold touch wrapper rather than a click
        // listener.
        clearButton.setOnTouchListener(new PressAndHoldTouchListener(new MultiPurposeDelegate(19, this)));
        // The watcher is attached to the number view, so every later setText from the append and
        // paste paths reaches it.
        phoneNumberText.addTextChangedListener(new SearchTextWatcher(3, this));
        WindowInsetsHelper.applyInsets(this);
    }

    public void pastePhoneNumberFromClipboard(View view) {
        try {
            // Any failure is caught below and leaves the number unchanged. One example is an empty
            // clipboard, where getPrimaryClip returns null.
            ClipboardManager clipboard = (ClipboardManager) hostFragment.getSystemService(CLIPBOARD_SERVICE);
            ClipData data = clipboard.getPrimaryClip();
            ClipData.Item item = data.getItemAt(0);
            // A clip item with no text, such as a bare URI, is ignored.
            if (item.getText() != null) {
                String text = item.getText().toString();
                StringBuilder formattedNumber = new StringBuilder();
                // Each character is mapped on its own and the results are joined. For example, "+1
                // (555) ABC" becomes "+1 555 222": the parentheses drop out and the letters become
                // their key digits.
                for (int i = 0; i < text.length(); i++) {
                    formattedNumber.append(toDialDigit(String.valueOf(text.charAt(i))));
                }
                final String finalNumber = formattedNumber.toString();
                // The paste replaces the whole current number rather than appending to it.
                phoneNumberText.setText(finalNumber);
                updateContactName(finalNumber);
                // The button is shown even if every character mapped to empty and the number is
                // now blank.
                clearButton.setVisibility(View.VISIBLE);
                contactNameText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void appendToPhoneNumber(String digit) {
        // The new number builds on whatever the view shows now. For example, "55" plus "1" gives
        // "551".
        final String updatedNumber = phoneNumberText.getText().toString() + digit;
        phoneNumberText.setText(updatedNumber);
        // The contact lookup runs on every keystroke, using the full number typed so far.
        updateContactName(updatedNumber);
        // Only a GONE clear button is revealed, together with the name label; an INVISIBLE one
        // stays hidden.
        if (clearButton.getVisibility() == View.GONE) {
            clearButton.setVisibility(View.VISIBLE);
            contactNameText.setVisibility(View.VISIBLE);
        }
    }

    public final void updateContactName(String phoneNumber) {
        String resolvedName = CallUtils.getContactName(hostFragment, phoneNumber);
        // A null result means no contact matched. In that case the label offers to add the number
        // and contactExists becomes false.
        if (resolvedName != null) {
            contactNameText.setText(resolvedName);
            contactExists = true;
        } else {
            contactNameText.setText(hostFragment.getString(R.string.add_number));
            contactExists = false;
        }
    }

    public void add3DToPhoneInput(View view) {
        // This appends "3". For this method and the other one-key methods below, the literal
        // passed in decides the key, not the method name.
        appendToPhoneNumber("3");
    }

    public void appendDigitEight(View view) {
        appendToPhoneNumber("8");
    }

    public void appendDigitFive(View view) {
        appendToPhoneNumber("5");
    }

    public void appendDigitFour(View view) {
        appendToPhoneNumber("4");
    }

    public void appendDigitNine(View view) {
        appendToPhoneNumber("9");
    }

    public void appendDigitOne(View view) {
        appendToPhoneNumber("1");
    }

    public void appendDigitSeven(View view) {
        appendToPhoneNumber("7");
    }

    public void appendDigitSix(View view) {
        appendToPhoneNumber("6");
    }

    public void appendDigitZero(View view) {
        appendToPhoneNumber("0");
    }

    public void appendNumberToPhoneLine(View view) {
        // This appends "2".
        appendToPhoneNumber("2");
    }

    public void appendSymbolAsterisk(View view) {
        appendToPhoneNumber("*");
    }

    public void appendSymbolHash(View view) {
        appendToPhoneNumber("#");
    }

    public void copyPhoneNumberToClipboard(View view) {
        // Copies the number exactly as shown, under the clip label phoneNumber.
        ClipboardHelper.copyToClipboard(hostFragment, "phoneNumber", phoneNumberText.getText().toString());
    }

    public void handleAddContactAction(View view) {
        // Does nothing once a contact has matched. Otherwise it opens the system insert-contact
        // screen with the number filled in.
        if (!contactExists) {
            try {
                Intent intent = new Intent("android.intent.action.INSERT", ContactsContract.Contacts.CONTENT_URI);
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumberText.getText().toString());
                // This extra asks the contacts editor to close after saving, so the user comes
                // back to the dial pad.
                intent.putExtra("finishActivityOnSaveCompleted", true);
                hostFragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(hostFragment, hostFragment.getString(R.string.add_contact_not_supported), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void makeCallOrSetRecentContact(View view) {
        String phoneNumber = phoneNumberText.getText().toString();
        // An empty number places no call and gives no feedback.
        if (!phoneNumber.equals("")) {
            CallUtils.placeCall(hostFragment, phoneNumber);
        }
    }

    public void updateCopyButtonVisibility(View view) {
        // The copy label is visible only while the number is non-empty.
        if (phoneNumberText.getText().toString().equals("")) {
            copyText.setVisibility(View.GONE);
        } else {
            copyText.setVisibility(View.VISIBLE);
        }
    }

}
