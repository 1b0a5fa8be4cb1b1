/*
 * Runs one deferred call against an untyped target with a single int argument, and the mode picks
 * what that call is. Mode 0 passes the argument to setCurrentItem, mode 1 handles an audio focus
 * change through the holder's manager, and any other mode sets a side sheet's state.
 */
package app.gradient;

import android.view.View;

import audio.PlaybackState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import common.Preconditions;

import load.ErrorLogger;

import player.AudioFocusHolder;
import player.AudioFocusManager;

public final class DispatchRunnable implements Runnable {
        public final int mode;
        public final Object target;
        public final int argument;

        /**
         * The parameter order (target, argument, mode) differs from the order the fields are
         * declared in.
         */
        public DispatchRunnable(Object target, int argument, int mode) {
            this.mode = mode;
            this.target = target;
            this.argument = argument;
        }

        @Override
        public final void run() {
            // The cast of target must match the mode, so a mismatched pair fails with
            // ClassCastException only when run.
            switch (this.mode) {
                case 0:
                    ((Preconditions) this.target).setCurrentItem(this.argument);
                    return;
                case 1:
                    final AudioFocusManager manager = ((AudioFocusHolder) this.target).manager;
                    // -3 and -2 are transient focus losses, -1 a permanent loss, 1 a gain
                    if (this.argument == -3 || this.argument == -2) {
                        int focusState;
                        // A -2 loss always sends player command 0 and records focus state 2. A -3
                        // loss does the same only when audio attributes exist with content type 1;
                        // otherwise it records state 3 and leaves the player alone.
                        if (this.argument == -2) {
                            manager.executePlayerCommand(0);
                            focusState = 2;
                        } else {
                            final PlaybackState attributes = manager.audioAttributes;
                            if (attributes != null && attributes.contentType == 1) {
                                manager.executePlayerCommand(0);
                                focusState = 2;
                            } else {
                                focusState = 3;
                            }
                        }
                        manager.setFocusState(focusState);
                    } else if (this.argument == -1) {
                        // The player command is sent before focus is abandoned.
                        manager.executePlayerCommand(-1);
                        manager.abandonFocus();
                    } else if (this.argument == 1) {
                        // The focus state is recorded before player command 1 runs.
                        manager.setFocusState(1);
                        manager.executePlayerCommand(1);
                    } else {
                        ErrorLogger.log(38, "Unknown focus change type: ", this.argument, "AudioFocusManager");
                    }
                    return;
                default:
                    final SideSheetBehavior sheet = (SideSheetBehavior) this.target;
                    sheet.setState(this.argument);
                    return;
            }
        }
    }
