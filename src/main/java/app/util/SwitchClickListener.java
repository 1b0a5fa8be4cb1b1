/*
 * One click listener serves many unrelated views: the type code chosen at construction selects a
 * branch in onClick, and target is cast to the object that branch expects. Branches back out of or
 * finish screens, launch activities, flip a mode, clear a search field, confirm a removal through
 * a dialog, or forward dialog button clicks as handler messages. Type and target must match,
 * because every branch casts target only when the view is clicked.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.block.IntroOneFragment;
import app.block.IntroThreeFragment;
import app.block.IntroTwoFragment;
import app.gradient.MultiTypeHelper;
import app.callhistory.DualModeAdapter;
import app.callhistory.RemoveItemClickListener;
import app.sms.ui.MessageScreenFragment;

import com.dalvodex.flash.callerscreen.caller.Sms.activities.AddNewMessageActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.ButtonThemeActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallPermissionRequestActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.FavoritesScreenActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HistoryItemActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.IntroScreenActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.LanguageActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PPolicy;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PresentPermissionTooltipActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.VideoCategoriesScreen;
import trackselection.TrackSelectionView;
import com.hbb20.CountryCodePicker;

import kotlin.jvm.functions.Function0;
import consent.ConsentScreen;
import intro.IntroNextClickListener;
import modes.ModeHolder;
import countries.SearchBarController;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 18 each pick a case, and any other value falls to the
     * country-picker branch. It is public and not final, so a change after construction takes
     * effect on the next click.
     */
    public int type;
    /**
     * The object the selected branch acts on. A type that does not match it fails with
     * ClassCastException only when the view is tapped.
     */
    public final Object target;

    /**
     * Fixes the type to 15, the branch that casts target to TrackSelectionView.
     */
    public SwitchClickListener(TrackSelectionView trackSelectionView) {
        this.type = 15;
        this.target = trackSelectionView;
    }

    public SwitchClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Message message = null;
        switch (this.type) {
            // The clicked view is compared by identity with the three stored buttons. The first
            // match whose message is set gets a copy sent, so the stored message stays reusable
            // for later clicks.
            case 0:
                MenuPresenterHolder menuPresenterHolder = (MenuPresenterHolder) this.target;
                if (view == menuPresenterHolder.positiveButton && menuPresenterHolder.positiveButtonMessage != null) {
                    message = Message.obtain(menuPresenterHolder.positiveButtonMessage);
                } else if (view == menuPresenterHolder.negativeButton && menuPresenterHolder.negativeButtonMessage != null) {
                    message = Message.obtain(menuPresenterHolder.negativeButtonMessage);
                } else if (view == menuPresenterHolder.neutralButton && menuPresenterHolder.neutralButtonMessage != null) {
                    message = Message.obtain(menuPresenterHolder.neutralButtonMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every click, even when no button matched, with what set to 1 and the
                // sub-menu callback as obj.
                menuPresenterHolder.handler.obtainMessage(1, menuPresenterHolder.subMenuPresenterCallback).sendToTarget();
                break;
            case 1:
                // Collapses the toolbar's expanded action view, if any.
                ((Toolbar) this.target).collapseActionView();
                break;
            case 2:
                final MessageScreenFragment messageScreenFragment = (MessageScreenFragment) this.target;
                messageScreenFragment.startActivity(new Intent(messageScreenFragment.getContext(), AddNewMessageActivity.class));
                break;
            // Runs the stored Kotlin lambda and ignores its return value.
            case 3:
                ((Function0) this.target).invoke();
                break;
            case 4:
                AlertDialog.Builder builder = new AlertDialog.Builder(((DualModeAdapter) this.target).context);
                builder.setTitle("Remove Message");
                builder.setMessage("Are you sure want to remove this message.");
                // The Yes listener is built with mode 1 and carries the clicked row's position. No
                // is built with mode 0 and has no position.
                RemoveItemClickListener removeListener = new RemoveItemClickListener(this, 1);
                // The view's tag must be a non-null Integer, or this cast or its unboxing throws.
                removeListener.position = (Integer) view.getTag();
                builder.setPositiveButton("Yes", removeListener).setNegativeButton("No", new RemoveItemClickListener(this, 0));
                AlertDialog alertDialogCreate = builder.create();
                alertDialogCreate.show();
                break;
            // Advances the intro pager only when a listener is attached, and that listener must be
            // an IntroScreenActivity or the cast fails. Case 7 does the same from the second intro
            // page.
            case 5:
                IntroNextClickListener nextClickListener = ((IntroOneFragment) this.target).nextClickListener;
                if (nextClickListener != null) {
                    ((IntroScreenActivity) nextClickListener).showNextPage();
                }
                break;
            // Records policy acceptance, then picks the next screen: CallPermissionRequestActivity
            // until call_permission_screen_shown is true, and HomeActivity after that.
            case 6:
                IntroThreeFragment introThreeFragment = (IntroThreeFragment) this.target;
                MultiTypeHelper introHelper = introThreeFragment.introHelper;
                ((SharedPreferences.Editor) introHelper.secondary).putBoolean("checked_policy", true);
                ((SharedPreferences.Editor) introHelper.secondary).apply();
                Intent intent = !((SharedPreferences) introThreeFragment.introHelper.primary).getBoolean("call_permission_screen_shown", false)
                        ? new Intent(introThreeFragment.getContext(), CallPermissionRequestActivity.class)
                        : new Intent(introThreeFragment.getContext(), HomeActivity.class);
                introThreeFragment.getContext().startActivity(intent);
                // Finishing the host activity takes it off the back stack, so Back does not return
                // to the intro.
                introThreeFragment.requireActivity().finish();
                break;
            case 7:
                IntroNextClickListener nextListener = ((IntroTwoFragment) this.target).nextListener;
                if (nextListener != null) {
                    ((IntroScreenActivity) nextListener).showNextPage();
                }
                break;
            // Cases 8 to 11 only delegate to the target activity's own back handling. Cases 13 and
            // 14 also pass it the clicked view.
            case 8:
                ((ButtonThemeActivity) this.target).onViewBackPressed(view);
                break;
            case 9:
                ((FavoritesScreenActivity) this.target).onBackPressed();
                break;
            case 10:
                ((HistoryItemActivity) this.target).onBackPressed();
                break;
            case 11:
                ((LanguageActivity) this.target).onBackPressed();
                break;
            case 12:
                PPolicy pPolicy = (PPolicy) this.target;
                // Moves on only when the box is checked. PPolicy itself is not finished.
                if (pPolicy.termsCheckBox.isChecked()) {
                    pPolicy.startActivity(new Intent(pPolicy, HomeActivity.class));
                } else {
                    Toast.makeText(pPolicy, "Please read and check privacy policy properly", Toast.LENGTH_LONG).show();
                }
                break;
            case 13:
                ((PresentPermissionTooltipActivity) this.target).finishActivity(view);
                break;
            case 14:
                ((VideoCategoriesScreen) this.target).handleBackButton(view);
                break;
            case 15:
                TrackSelectionView trackSelectionView = (TrackSelectionView) this.target;
                if (view == trackSelectionView.a) {
                    trackSelectionView.f = true;
                    trackSelectionView.c.clear();
                } else if (view == trackSelectionView.b) {
                    trackSelectionView.f = false;
                    trackSelectionView.c.clear();
                } else {
                    trackSelectionView.f = false;
                    Object tag = view.getTag();
                    Intrinsics.checkNotNull(tag);
                    throw null;
                }
                trackSelectionView.a.setChecked(trackSelectionView.f);
                trackSelectionView.b.setChecked(!trackSelectionView.f && trackSelectionView.c.size() == 0);
                throw null;
            case 16:
                ConsentScreen consentScreen = (ConsentScreen) this.target;
                consentScreen.state = 2;
                consentScreen.activity.finish();
                break;
            case 17:
                // Swaps between modes 1 and 2. Any other mode, such as 0, is left as it is and
                // setMode is not called.
                ModeHolder modeHolder = (ModeHolder) this.target;
                int mode = modeHolder.mode;
                if (mode == 2) {
                    modeHolder.setMode(1);
                } else if (mode == 1) {
                    modeHolder.setMode(2);
                }
                break;
            case 18:
                SearchBarController searchBarController = (SearchBarController) this.target;
                searchBarController.searchField.setText("");
                break;
            // Catches every type outside 0 to 18, negatives included. It does nothing while the
            // picker is not clickable. Otherwise it opens the selection dialog with the current
            // country's name code when initial scroll to the selection is enabled, and with null
            // when it is not.
            default:
                CountryCodePicker countryCodePicker = (CountryCodePicker) this.target;
                if (countryCodePicker.isClickable()) {
                    if (countryCodePicker.isDialogInitialScrollToSelectionEnabled()) {
                        countryCodePicker.launchCountrySelectionDialog(countryCodePicker.getSelectedCountryNameCode());
                        break;
                    } else {
                        countryCodePicker.launchCountrySelectionDialog((String) null);
                        break;
                    }
                }
                break;
        }
    }
}
