/*
 * Animator listener whose kind picks which object to update when an animation starts, ends or is
 * canceled. The target is cast to the type that kind expects. Some kinds clear a field on end so
 * the owner can start a new animation, and others restore visibility, enabled state or
 * translation, or reapply tints. Kinds a callback does not handle fall through to the adapter's
 * empty behavior.
 */
package app.tasks2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;

import app.widget.ActionBarOverlayLayout;

import app.widget.HideBottomViewOnScrollBehavior;
import app.widget.BottomSheetBehavior;
import app.widget.SideSheetBehavior;
import app.widget.ExpandableTransformationBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

import anim.AnimationHost;
import app.dialer.DialpadView;
import app.storage.ExpressionParser;
import graphics.CallbackDrawable;
import logging.Logger2;
import screen.ScreenController;
import sheets.SlideController;
import text.StringFormatter;
import androidx.core.graphics.drawable.DrawableCompat;
import tinting.TintCallback;
import tinting.TintTarget;
import widgets.ToggleableView;

public final class AnimationListener extends AnimatorListenerAdapter {
    /**
     * The same value must mean the same target type in every callback; for example, 7 is a
     * ToggleableView in start, end and cancel.
     */
    public final int kind;
    public final Object target;

    public AnimationListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancel is handled only for kinds 0 and 7, where it mirrors the end state. Animator also
        // calls onAnimationEnd after a cancel, so these updates can run twice, which is harmless
        // because they only set values.
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
            case 7:
                ToggleableView toggleableView = (ToggleableView) this.target;
                toggleableView.setEnabled(true);
                toggleableView.linkedView.setEnabled(true);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
            case 1:
                ((AnimationHost) this.target).onAnimationFinished();
                // Removes itself after notifying the host, so a reused animator does not call it
                // again on a later run.
                animator.removeListener(this);
                return;
            case 2:
                CallbackDrawable callbackDrawable = (CallbackDrawable) this.target;
                // Iterates over a copy, so changes to the callback list during tinting cannot
                // disturb the loop.
                ArrayList callbacks = new ArrayList(callbackDrawable.callbacks);
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    // On end, the whole ColorStateList is reapplied, restoring state-dependent
                    // tinting after onAnimationStart pinned a single color.
                    ColorStateList colorStateList = ((TintCallback) callbacks.get(i)).target.tintList;
                    if (colorStateList != null) {
                        DrawableCompat.setTintList(callbackDrawable, colorStateList);
                    }
                }
                return;
            case 3:
                Logger2 logger2 = (Logger2) this.target;
                logger2.getClass();
                logger2.getClass();
                throw null;
            case 4:
                super.onAnimationEnd(animator);
                // Closing the dial pad hides it, shows the top layout, dialed text and full-screen
                // layout, and records keypadShown as false.
                DialpadView dialpadView = (DialpadView) this.target;
                dialpadView.dialerView.setVisibility(View.GONE);
                dialpadView.topLayout.setVisibility(View.VISIBLE);
                dialpadView.dialedText.setVisibility(View.VISIBLE);
                dialpadView.fullScreenLayout.setVisibility(View.VISIBLE);
                dialpadView.keypadShown = false;
                return;
            case 5:
                super.onAnimationEnd(animator);
                return;
            case 6:
                super.onAnimationEnd(animator);
                return;
            case 7:
                ToggleableView toggleableView = (ToggleableView) this.target;
                toggleableView.setEnabled(true);
                toggleableView.linkedView.setEnabled(true);
                return;
            case 8:
                ((HideBottomViewOnScrollBehavior) this.target).h = null;
                return;
            case 10:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                // L(5) runs first. Then the view held by the weak reference U is laid out again,
                // which is skipped if the reference or its view is gone.
                bottomSheetBehavior.L(5);
                Reference reference = bottomSheetBehavior.U;
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior.U.get()).requestLayout();
                    return;
                }
                return;
            case 11:
                StringFormatter.format(this.target);
                throw null;
            case 12:
                ExpressionParser expressionParser = (ExpressionParser) this.target;
                // Clears the field only when it still holds this animator, so a newer animator
                // assigned meanwhile keeps its reference.
                if (((ValueAnimator) expressionParser.animator) == animator) {
                    expressionParser.animator = null;
                    return;
                }
                return;
            case 13:
                SlideController slideController = (SlideController) this.target;
                // Resets both translation and slide offset to 0 once the slide finishes.
                slideController.view.setTranslationY(0.0f);
                slideController.setSlideOffset(0.0f);
                return;
            case 14:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // Same pattern as the bottom sheet: y(5) runs, then the weakly held view in p is
                // laid out again if it still exists.
                sideSheetBehavior.y(5);
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 != null && reference2.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                    return;
                }
                return;
            case 15:
                ScreenController screenController = (ScreenController) this.target;
                // Resetting and starting again from the end callback makes the animation loop
                // indefinitely.
                screenController.reset();
                screenController.animator.start();
                return;
            case 16:
                ((ExpandableTransformationBehavior) this.target).b = null;
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 2:
                CallbackDrawable callbackDrawable = (CallbackDrawable) this.target;
                // Pins the drawable to one color for the animation: the color from each callback's
                // tint list for that target's state, falling back to the list's default color. The
                // last non-null list wins.
                ArrayList callbacks = new ArrayList(callbackDrawable.callbacks);
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    TintTarget tintTarget = ((TintCallback) callbacks.get(i)).target;
                    ColorStateList colorStateList = tintTarget.tintList;
                    if (colorStateList != null) {
                        DrawableCompat.setTint(callbackDrawable, colorStateList.getColorForState(tintTarget.state, colorStateList.getDefaultColor()));
                    }
                }
                return;
            case 7:
                ToggleableView toggleableView = (ToggleableView) this.target;
                // Disables both views while the animation runs; end and cancel enable them again,
                // so neither can be toggled mid-animation.
                toggleableView.setEnabled(false);
                toggleableView.linkedView.setEnabled(false);
                return;
            case 9:
                StringFormatter.format(this.target);
                throw null;
            case 11:
                StringFormatter.format(this.target);
                throw null;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
