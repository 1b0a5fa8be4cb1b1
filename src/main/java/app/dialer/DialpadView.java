/*
 * Wraps the in-call dialpad inside an activity's layout. The constructor looks up the dialer
 * container, the decline button and the keys, and gives each a DialpadClickListener whose code
 * picks the action. Key presses come back through appendDigit. It plays a DTMF tone when a call
 * has been set and appends the character to the keypad display. hideKeypad plays a slide-out
 * animation on the dialer view and passes this object to an AnimationListener.
 */
package app.dialer;

import android.app.Activity;
import android.telecom.Call;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.tasks2.AnimationListener;

public final class DialpadView {
    public final Activity activity;
    public final TextView dialedText;
    /**
     * Not final, and hideKeypad checks it for null because findViewById returns null when the
     * layout has no includeDialerView.
     */
    public View dialerView;
    public boolean keypadShown = false;
    public LinearLayout starLayout;
    public RelativeLayout declineLayout;
    public RelativeLayout topLayout;
    public RelativeLayout fullScreenLayout;
    public LinearLayout num1Layout;
    public LinearLayout num2Layout;
    public LinearLayout num3Layout;
    public LinearLayout num4Layout;
    public LinearLayout num5Layout;
    public LinearLayout num6Layout;
    public LinearLayout num7Layout;
    public LinearLayout num8Layout;
    public LinearLayout num9Layout;
    public LinearLayout num0Layout;
    public LinearLayout hashLayout;
    public TextView hideKeypadLabel;
    public TextView keypadDialText;
    /**
     * Set from outside; while it is null, key presses only update the display and play no tone.
     */
    public Call call;

    /**
     * The activity's current layout must contain every view looked up here; a missing key or label
     * gives null, and the listener setup below would then throw.
     */
    public DialpadView(Activity parentActivity, TextView textView) {
        activity = parentActivity;

        dialedText = textView;
        dialerView = parentActivity.findViewById(R.id.includeDialerView);

        // Dialer
        declineLayout = parentActivity.findViewById(R.id.rlDecline);
        topLayout = parentActivity.findViewById(R.id.rLout_Top);
        fullScreenLayout = parentActivity.findViewById(R.id.rlFullScreenView);

        // Dialer > Keypad
        num1Layout = parentActivity.findViewById(R.id.llNum1);
        num2Layout = parentActivity.findViewById(R.id.llNum2);
        num3Layout = parentActivity.findViewById(R.id.llNum3);
        num4Layout = parentActivity.findViewById(R.id.llNum4);
        num5Layout = parentActivity.findViewById(R.id.llNum5);
        num6Layout = parentActivity.findViewById(R.id.llNum6);
        num7Layout = parentActivity.findViewById(R.id.llNum7);
        num8Layout = parentActivity.findViewById(R.id.llNum8);
        num9Layout = parentActivity.findViewById(R.id.llNum9);
        starLayout = parentActivity.findViewById(R.id.llStar);
        num0Layout = parentActivity.findViewById(R.id.llNum0);
        hashLayout = parentActivity.findViewById(R.id.llHash);
        hideKeypadLabel = parentActivity.findViewById(R.id.txtHideKeypad);
        keypadDialText = parentActivity.findViewById(R.id.txtKeypadDial);

        // keypad init
        keypadDialText.setMovementMethod(new ScrollingMovementMethod());

        // The codes are not in digit order: num9 uses 0 and num0 uses 1, as DialpadClickListener
        // expects.
        hideKeypadLabel.setOnClickListener(new DialpadClickListener(this, 5));
        num1Layout.setOnClickListener(new DialpadClickListener(this, 6));
        num2Layout.setOnClickListener(new DialpadClickListener(this, 7));
        num3Layout.setOnClickListener(new DialpadClickListener(this, 8));
        num4Layout.setOnClickListener(new DialpadClickListener(this, 9));
        num5Layout.setOnClickListener(new DialpadClickListener(this, 10));
        num6Layout.setOnClickListener(new DialpadClickListener(this, 11));
        num7Layout.setOnClickListener(new DialpadClickListener(this, 12));
        num8Layout.setOnClickListener(new DialpadClickListener(this, 13));
        num9Layout.setOnClickListener(new DialpadClickListener(this, 0));
        num0Layout.setOnClickListener(new DialpadClickListener(this, 1));
        starLayout.setOnClickListener(new DialpadClickListener(this, 2));
        hashLayout.setOnClickListener(new DialpadClickListener(this, 3));
        declineLayout.setOnClickListener(new DialpadClickListener(this, 4));
    }

    public final void hideKeypad() {
        if (dialerView != null) {
            // The slide-out lasts 200 ms, and nothing happens when the dialer view was not found.
            YoYo.with(Techniques.SlideOutDown).withListener(new AnimationListener(4, this)).duration(200).playOn(dialerView);
        }
    }

    public final void appendDigit(char digit) {
        if (call != null) {
            // Play and stop are called back to back, so each press gives one short tone rather
            // than one held while the key is down.
            call.playDtmfTone(digit);
            call.stopDtmfTone();
        }
        // The display is read and rebuilt on each press, so "12" plus '3' gives "123", with no
        // length limit.
        String text = keypadDialText.getText().toString() + digit;
        keypadDialText.setText(text);
    }
}
