/*
 * Wires the in-call buttons in the activity's layout to two things: the Telecom call last passed
 * to bind(), and the audio state of CallService.instance. Hold, merge or swap, and hang-up act on
 * the bound call and return early while it is null. Mute and speaker go through the service and do
 * nothing when the service or its audio state is absent. setActive gives each button its on or off
 * look. The keypad button shows the DialpadView's view, whose call field bind() keeps in step with
 * this one.
 */
package callerinfo;

import android.telecom.Call;
import android.telecom.CallAudioState;
import android.view.View;
import android.widget.ImageView;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.CallParentActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.CallService;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.DialScreenFragment;
import com.google.android.material.textview.MaterialTextView;

import android.content.Intent;

import java.util.List;

import app.dialer.DialpadView;
import helpers.CallHelper;

/**
 * The in-call control grid: mute, keypad (DTMF), speaker, add call, hold, merge or swap, hang up.
 * bind() points it at the call on screen.
 */
public final class CallerInfoHelper {
    public final CallParentActivity activity;
    public final MaterialTextView nameView;
    public final ImageView conferenceIcon;
    public final View controls;
    public final ImageView muteButton;
    public final ImageView speakerButton;
    public final ImageView holdButton;
    public final ImageView mergeButton;
    public final DialpadView dialpad;
    /**
     * The call on screen, set only by bind(). Until then it is null, so the hold, merge, swap and
     * hang-up buttons do nothing.
     */
    public Call call;

    public CallerInfoHelper(CallParentActivity activity, MaterialTextView nameView, ImageView conferenceIcon) {
        this.activity = activity;
        this.nameView = nameView;
        this.conferenceIcon = conferenceIcon;
        this.controls = activity.findViewById(R.id.llCallControls);
        this.muteButton = activity.findViewById(R.id.ivCallMute);
        this.speakerButton = activity.findViewById(R.id.ivCallSpeaker);
        this.holdButton = activity.findViewById(R.id.ivCallHold);
        this.mergeButton = activity.findViewById(R.id.ivCallMerge);
        this.dialpad = new DialpadView(activity, nameView);
        muteButton.setOnClickListener(v -> toggleMute());
        speakerButton.setOnClickListener(v -> toggleSpeaker());
        holdButton.setOnClickListener(v -> toggleHold());
        mergeButton.setOnClickListener(v -> mergeOrSwap());
        activity.findViewById(R.id.ivCallKeypad).setOnClickListener(v -> showKeypad());
        activity.findViewById(R.id.ivCallAdd).setOnClickListener(v -> activity.startActivity(new Intent(activity, DialScreenFragment.class)));
        activity.findViewById(R.id.ivCallEnd).setOnClickListener(v -> {
            if (call != null) {
                call.disconnect();
            }
        });
    }

    /** Marks a control button as on or off. */
    public final void setActive(View button, boolean active) {
        button.setSelected(active);
        // An off button is dimmed to 60% opacity and an on button is fully opaque, besides its
        // selected state.
        button.setAlpha(active ? 1f : 0.6f);
    }

    /** Shows the controls for the call, with its hold state. */
    public final void bind(Call call, boolean isActive) {
        this.call = call;
        dialpad.call = call;
        controls.setVisibility(View.VISIBLE);
        // Hold shows as on only for a call already in STATE_HOLDING. A null call shows it off.
        setActive(holdButton, call != null && call.getState() == Call.STATE_HOLDING);
        CallService service = CallService.instance;
        // The mute look is refreshed only when the service and its audio state exist. Otherwise
        // the button keeps whatever look it had.
        if (service != null && service.getCallAudioState() != null) {
            setActive(muteButton, service.getCallAudioState().isMuted());
        }
    }

    public final void toggleMute() {
        CallService service = CallService.instance;
        if (service != null && service.getCallAudioState() != null) {
            // The new state inverts what the service reports, not the button's look, so a stale
            // button cannot push the wrong value.
            boolean muted = !service.getCallAudioState().isMuted();
            service.setMuted(muted);
            setActive(muteButton, muted);
        }
    }

    /** Speaker on or off; with a Bluetooth device it takes the route in turn. */
    public final void toggleSpeaker() {
        CallService service = CallService.instance;
        if (service == null || service.getCallAudioState() == null) {
            return;
        }
        CallAudioState state = service.getCallAudioState();
        // Example: from earpiece the target is speaker, and from Bluetooth the target is also
        // speaker. From speaker the target is earpiece or wired, unless Bluetooth is in the
        // supported mask, in which case the next check picks Bluetooth. With a headset paired,
        // presses therefore alternate between speaker and Bluetooth.
        int route = state.getRoute() == CallAudioState.ROUTE_SPEAKER ? CallAudioState.ROUTE_WIRED_OR_EARPIECE : CallAudioState.ROUTE_SPEAKER;
        if (state.getRoute() != CallAudioState.ROUTE_BLUETOOTH && route == CallAudioState.ROUTE_WIRED_OR_EARPIECE
                && (state.getSupportedRouteMask() & CallAudioState.ROUTE_BLUETOOTH) != 0) {
            route = CallAudioState.ROUTE_BLUETOOTH;
        }
        service.setAudioRoute(route);
        // The button follows the route just requested, not a route read back from the service.
        setActive(speakerButton, route == CallAudioState.ROUTE_SPEAKER);
    }

    public final void toggleHold() {
        if (call == null) {
            return;
        }
        // A holding call is resumed. Every other state, ringing included, gets a hold request.
        if (call.getState() == Call.STATE_HOLDING) {
            call.unhold();
        } else {
            call.hold();
        }
    }

    /** With a conference to join, merges; else swaps to the held call. */
    public final void mergeOrSwap() {
        if (call == null) {
            return;
        }
        // The order of preference is: the first call Telecom lists as conferenceable, then merging
        // into an existing conference, then swapping within one. Only after those comes the manual
        // fallback below.
        if (!call.getConferenceableCalls().isEmpty()) {
            call.conference(call.getConferenceableCalls().get(0));
        } else if (call.getDetails().can(Call.Details.CAPABILITY_MERGE_CONFERENCE)) {
            call.mergeConference();
        } else if (call.getDetails().can(Call.Details.CAPABILITY_SWAP_CONFERENCE)) {
            call.swapConference();
        } else {
            // Fallback: every other live call that is on hold is resumed, compared by reference.
            // The bound call itself is not put on hold here.
            List<Call> live = CallHelper.liveCalls(CallHelper.getCalls(activity));
            for (Call other : live) {
                if (other != call && other.getState() == Call.STATE_HOLDING) {
                    other.unhold();
                }
            }
        }
    }

    public final void showKeypad() {
        // While the dialpad has no view, the keypad button does nothing.
        if (dialpad.dialerView != null) {
            dialpad.dialerView.setVisibility(View.VISIBLE);
        }
    }
}
