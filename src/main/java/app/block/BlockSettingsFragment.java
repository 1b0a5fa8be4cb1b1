/*
 * Builds the call-blocking settings screen and keeps two preference flags,
 * block_international_calls and block_unknown_calls, in step with their switches. Both flags are
 * read from the SharedPreferences in blockPrefs.source, default to false, and are written with
 * commit through the editor in blockPrefs.holder. Row clicks come back through
 * BlockOptionClickListener to the two dialog builders and the two toggles. Direct switch flips are
 * saved by BlockSwitchListener.
 */
package app.block;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dalvodex.flash.callerscreen.caller.R;
import com.hbb20.CountryCodePicker;

import app.chat.adapters.ContactActionClickListener;
import app.chat.adapters.DismissClickListener;
import app.country.CountryChangeListener;
import app.storage.PrefsStore;
import app.tasks2.ActionClickListener;
import androidx.fragment.app.Fragment;

public class BlockSettingsFragment extends Fragment {

    public RelativeLayout topSpamRow, internationalRow, unknownNumbersRow,blockNumberRow,countryCodeRow;
    public SwitchCompat unknownNumbersSwitch, internationalCallsSwitch;
    public PrefsStore blockPrefs;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blocked_setting, container, false);

        // The PrefsStore built with 7 supplies both the preferences read here and the editor used
        // for writing; every later read and write in this class goes through it.
        blockPrefs = new PrefsStore(requireContext(), 7);

        topSpamRow = view.findViewById(R.id.ll_block_top_spam);
        internationalRow = view.findViewById(R.id.ll_block_international_calls);
        unknownNumbersRow = view.findViewById(R.id.ll_block_unknown_numbers);
        unknownNumbersSwitch = view.findViewById(R.id.switch_block_unknown_numbers);
        internationalCallsSwitch = view.findViewById(R.id.switch_block_international_calls);
        blockNumberRow=view.findViewById(R.id.rlBlockPhoneNumber);
        countryCodeRow=view.findViewById(R.id.txtBlockByCountryCode);

        blockNumberRow.setOnClickListener(new BlockOptionClickListener(this,0));
        countryCodeRow.setOnClickListener(new BlockOptionClickListener(this,1));
        topSpamRow.setOnClickListener(new BlockOptionClickListener(this,2));

        boolean internationalCallsBlocked = Boolean.valueOf(((SharedPreferences) blockPrefs.source).getBoolean("block_international_calls", false));
        // The stored state is applied before the change listener is attached, so restoring it does
        // not write the preference back.
        internationalCallsSwitch.setChecked(internationalCallsBlocked);
        internationalCallsSwitch.setOnCheckedChangeListener(new BlockSwitchListener(0, this));

        // The same flag is reached by two paths: a row tap goes through
        // toggleInternationalCallBlocking, and a switch flip is saved by BlockSwitchListener.
        internationalRow.setOnClickListener(new BlockOptionClickListener(this, 3));

        boolean unknownNumbersBlocked = Boolean.valueOf(((SharedPreferences) blockPrefs.source).getBoolean("block_unknown_calls", false));
        unknownNumbersSwitch.setChecked(unknownNumbersBlocked);
        unknownNumbersSwitch.setOnCheckedChangeListener(new BlockSwitchListener(1, this));
        unknownNumbersRow.setOnClickListener(new BlockOptionClickListener(this, 4));

        return view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    }

    void showBlockByNumberDialog(){
        Dialog blockByNumberDialog=new Dialog(requireContext());
        blockByNumberDialog.setContentView(R.layout.dia_block_by_number);
        blockByNumberDialog.setCancelable(true);
        EditText etNumber = blockByNumberDialog.findViewById(R.id.edtNumber);
        TextView cancelBtn = blockByNumberDialog.findViewById(R.id.btnCancel);
        TextView blockBtn = blockByNumberDialog.findViewById(R.id.btnBlock);

        blockBtn.setText(requireContext().getResources().getString(R.string.block));

        // Cancel goes to ActionClickListener kind 7. Block goes to BlockDialogClickListener kind
        // 0, which trims the number and dismisses the dialog only when the number is non-empty.
        cancelBtn.setOnClickListener(new ActionClickListener(this,7,blockByNumberDialog));
        blockBtn.setOnClickListener(new BlockDialogClickListener(this, etNumber, blockByNumberDialog, 0));

        // A full-width window as tall as its content.
        blockByNumberDialog.show();
        Window window = blockByNumberDialog.getWindow();
        if (window != null)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    void showBlockByCountryCodeDialog(){
        Dialog blockByCountryCodeDialog=new Dialog(requireContext());
        blockByCountryCodeDialog.setContentView(R.layout.dia_block_country_code);
        blockByCountryCodeDialog.setCancelable(true);
        CountryCodePicker countryCodePicker = blockByCountryCodeDialog.findViewById(R.id.countryCodePicker);
        ImageView ivFlag = blockByCountryCodeDialog.findViewById(R.id.ivCountryFlag);
        TextView txtCountryName = blockByCountryCodeDialog.findViewById(R.id.txtCountryName);
        TextView btnCancel = blockByCountryCodeDialog.findViewById(R.id.btnCancelCountry);
        TextView btnBlockCountry = blockByCountryCodeDialog.findViewById(R.id.btnBlockCountry);


        // The change listener is given the flag ImageView and the name TextView along with the
        // picker.
        countryCodePicker.setOnCountryChangeListener(new CountryChangeListener(countryCodePicker, ivFlag, txtCountryName,1));

        // The picker itself is passed rather than a value read now, so the listener has the
        // selection as it stands when Block is pressed.
        btnBlockCountry.setOnClickListener(new ContactActionClickListener(this, countryCodePicker, blockByCountryCodeDialog, 4));
        btnCancel.setOnClickListener(new DismissClickListener(blockByCountryCodeDialog, 3));

        blockByCountryCodeDialog.show();
        // As in the number dialog, the size is set after show() and only when a window exists.
        if (blockByCountryCodeDialog.getWindow() != null)
            blockByCountryCodeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    void toggleInternationalCallBlocking() {
        // The switch is flipped before the preference is written. That setChecked call fires
        // BlockSwitchListener, which already commits the new value. The writes below then commit
        // the same value again, so the switch and the preference end up matching.
        boolean unknwonNumberFlag = Boolean.valueOf(((SharedPreferences) blockPrefs.source).getBoolean("block_international_calls", false));
        internationalCallsSwitch.setChecked(!unknwonNumberFlag);

        ((SharedPreferences.Editor) blockPrefs.holder).putBoolean("block_international_calls", !unknwonNumberFlag);
        ((SharedPreferences.Editor) blockPrefs.holder).commit();
    }

    /**
     * Same read, flip and write as the international toggle, here for block_unknown_calls.
     */
    void toggleUnknownNumberCallBlocking() {
        boolean unknwonNumberFlag = Boolean.valueOf(((SharedPreferences) blockPrefs.source).getBoolean("block_unknown_calls", false));
        unknownNumbersSwitch.setChecked(!unknwonNumberFlag);

        ((SharedPreferences.Editor) blockPrefs.holder).putBoolean("block_unknown_calls", !unknwonNumberFlag);
        ((SharedPreferences.Editor) blockPrefs.holder).commit();
    }


}
