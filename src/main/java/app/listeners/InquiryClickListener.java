/*
 * Routes a click on InquiryActivity to one of two handlers, passing the clicked view. Action 0
 * goes back and every other code validates the entered data.
 */
package app.listeners;

import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.InquiryActivity;

public final class InquiryClickListener implements View.OnClickListener {

    public final int action;

    public final InquiryActivity activity;

    public InquiryClickListener(InquiryActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        InquiryActivity activity = this.activity;
        switch (action) {
            case 0: {

                activity.performBackPress(view);
                return;
            }
            // Any code other than 0, including negative ones, runs validation.
            default: {
                activity.validateDataAction(view);
                return;
            }
        }
    }

}
