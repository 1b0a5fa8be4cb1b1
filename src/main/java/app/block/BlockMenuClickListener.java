/*
 * Routes clicks on the call log screen's controls, with kind choosing the action. 0 goes back, 1
 * opens ProfileActivity, 2 shows a call-type popup anchored under the filter button, 3 starts
 * DialScreenFragment through an Intent, and any other value opens the system default-apps
 * settings. Each branch returns straight after its action.
 */
package app.block;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.ProfileActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.DialScreenFragment;

import app.chat.adapters.ContactActionClickListener;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BlockMenuClickListener implements View.OnClickListener {

    public final int kind;
    public final CallLogFragment fragment;

    public BlockMenuClickListener(CallLogFragment callLogFragment, int i) {
        this.kind = i;
        this.fragment = callLogFragment;
    }

    @Override
    public final void onClick(View view) {
        int action=this.kind;
        CallLogFragment o=this.fragment;
        switch (action){
            case 0:
                o.getActivity().onBackPressed();
                return;
            case 1:
                o.startActivity(new Intent(o.requireContext(), ProfileActivity.class));
                return;
            case 2:
                View inflate = o.getLayoutInflater().inflate(R.layout.call_type_popup_menu, null);
                // -2 is WRAP_CONTENT for both sizes. Making the popup focusable and
                // outside-touchable lets a tap outside it close the popup.
                PopupWindow popupWindow = new PopupWindow(inflate, -2, -2);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.showAsDropDown(o.filterButton, 0, 0);
                // A LinkedHashMap keeps the four labels in insertion order while pairing each one
                // with its row id.
                Map<String, Integer> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("All", Integer.valueOf(R.id.rlMenu1));
                linkedHashMap.put("Outgoing", Integer.valueOf(R.id.rlMenu2));
                linkedHashMap.put("Incoming", Integer.valueOf(R.id.rlMenu3));
                linkedHashMap.put("Missed", Integer.valueOf(R.id.rlMenu4));
                Iterator<Map.Entry<String, Integer>> it = linkedHashMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Integer> next = it.next();
                    String menuItem = next.getKey();
                    // Each row gets a kind-5 listener holding the fragment, that row's label and
                    // the popup window, so the row's handler has both the chosen label and the
                    // window.
                    inflate.findViewById(next.getValue().intValue()).setOnClickListener(new ContactActionClickListener(o, menuItem, popupWindow, 5));
                }
                return;
            case 3:
                o.startActivity(new Intent(o.requireContext(), DialScreenFragment.class));
                return;
            default:
                o.startActivity(new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS));
                return;
        }
    }

}
