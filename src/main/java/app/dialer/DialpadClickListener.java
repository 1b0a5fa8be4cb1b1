/*
 * Routes dialpad clicks to DialpadView by a key code fixed at construction. Codes 6 to 13 give
 * digits 1 to 8, 0 gives '9', and 1 gives '0'. Codes 2 and 3 give '*' and '#', 4 declines the call
 * through ChunkScanner, and 5 hides the keypad. Because the codes do not follow digit order, any
 * new key must match the wiring in DialpadView's constructor.
 */
package app.dialer;

import android.view.View;

import dialogs.ChunkScanner;

public final class DialpadClickListener implements View.OnClickListener {
    public final DialpadView keypad;
    public final int key;

    public DialpadClickListener(DialpadView keypad, int action) {
        this.key = action;
        this.keypad = keypad;
    }

    @Override
    public final void onClick(View v) {
        switch (key) {
            case 0:
                keypad.appendDigit(Character.valueOf('9'));
                return;
            case 1:
                keypad.appendDigit(Character.valueOf('0'));
                return;
            case 2:
                keypad.appendDigit(Character.valueOf('*'));
                return;
            case 3:
                keypad.appendDigit(Character.valueOf('#'));
                return;
            case 4:
                ChunkScanner.declineCall(keypad.activity);
                return;
            case 5:
                keypad.hideKeypad();
                return;
            case 6:
                keypad.appendDigit(Character.valueOf('1'));
                return;
            case 7:
                keypad.appendDigit(Character.valueOf('2'));
                return;
            case 8:
                keypad.appendDigit(Character.valueOf('3'));
                return;
            case 9:
                keypad.appendDigit(Character.valueOf('4'));
                return;
            case 10:
                keypad.appendDigit(Character.valueOf('5'));
                return;
            case 11:
                keypad.appendDigit(Character.valueOf('6'));
                return;
            case 12:
                keypad.appendDigit(Character.valueOf('7'));
                return;
            // Every unlisted code appends '8', including the 13 that the 8 key is wired with.
            default:
                keypad.appendDigit(Character.valueOf('8'));
        }
    }
}
