/*
 * Sends each dial pad click to one DialScreenFragment method, picked by the integer given at
 * construction, and passes along the clicked view. Index 0 calls add3DToPhoneInput, 1 to 6 call
 * the digit methods for four through nine, and 7 and 8 call the asterisk and hash methods. Indices
 * 9 to 14 cover calling, back, add-contact and the copy and paste actions, and 15 and 16 append
 * zero and one.
 */
package app.block;

import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.DialScreenFragment;

public final class DialPadClickListener implements View.OnClickListener {
    public final int type;
    public final DialScreenFragment owner;

    public DialPadClickListener(DialScreenFragment fragment, int n) {
        this.type = n;
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                this.owner.add3DToPhoneInput(v);
                return;
            case 1:
                this.owner.appendDigitFour(v);
                return;
            case 2:
                this.owner.appendDigitFive(v);
                return;
            case 3:
                this.owner.appendDigitSix(v);
                return;
            case 4:
                this.owner.appendDigitSeven(v);
                return;
            case 5:
                this.owner.appendDigitEight(v);
                return;
            case 6:
                this.owner.appendDigitNine(v);
                return;
            case 7:
                this.owner.appendSymbolAsterisk(v);
                return;
            case 8:
                this.owner.appendSymbolHash(v);
                return;
            case 9:
                this.owner.makeCallOrSetRecentContact(v);
                return;
            case 10:
                // onBackPressed is the only target that takes no view.
                this.owner.onBackPressed();
                return;
            case 11:
                this.owner.handleAddContactAction(v);
                return;
            case 12:
                this.owner.updateCopyButtonVisibility(v);
                return;
            case 13:
                this.owner.copyPhoneNumberToClipboard(v);
                return;
            case 14:
                this.owner.pastePhoneNumberFromClipboard(v);
                return;
            case 15:
                this.owner.appendDigitZero(v);
                return;
            case 16:
                this.owner.appendDigitOne(v);
                return;
            // Any index outside 0 to 16 ends up here and appends through appendNumberToPhoneLine.
            default:
                this.owner.appendNumberToPhoneLine(v);
                return;
        }
    }
}
