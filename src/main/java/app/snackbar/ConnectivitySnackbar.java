/*
 * Builds and queues a snackbar telling the user there is no internet connection. makeForView finds
 * a parent container by walking up from a view. It then inflates a content layout chosen by the
 * theme and sets the message and a short duration. enqueue hands the bar to the shared
 * SnackbarQueue, updating an entry that is already current or waiting instead of adding a
 * duplicate.
 */
package app.snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dalvodex.flash.callerscreen.caller.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.compat.RoleHelper;

public final class ConnectivitySnackbar extends Snackbar {

    /**
     * Theme attributes read in makeForView; both must resolve for the custom layout to be chosen.
     */
    public static final int[] SNACKBAR_STYLE_ATTRS = new int[] {
            R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle
    };
    public final AccessibilityManager accessibilityManager;

    public ConnectivitySnackbar(@NonNull Context context, @NonNull ViewGroup parent, @NonNull SnackbarContentLayout contentLayout, @NonNull SnackbarContentLayout content) {
        super(context, parent, contentLayout, content);
        // Taken from the parent's context; enqueue passes it to RoleHelper on API 29 and later.
        accessibilityManager =
                (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);

    }


    @NonNull
    public static ConnectivitySnackbar makeForView(@NonNull View view) {
        // Walks from the view up through its parents. A CoordinatorLayout or the content
        // FrameLayout ends the search at once. Any other FrameLayout is remembered as a fallback
        // while the walk continues, so the highest such frame wins if neither is found.
        ViewGroup contentView = null;
        while (true) {
            if (view instanceof CoordinatorLayout) {
                contentView = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    contentView = (ViewGroup) view;
                    break;
                } else {
                    contentView = (ViewGroup) view;
                }
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            if (view == null) {
                break;
            }
        }
        // Reaching the root without seeing any CoordinatorLayout or FrameLayout is an error.
        if (contentView == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = contentView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray a = context.obtainStyledAttributes(SNACKBAR_STYLE_ATTRS);
        // -1 marks an attribute the theme does not define.
        int styleAttrForButton = a.getResourceId(0, -1);
        int styleAttrForTextView = a.getResourceId(1, -1);
        a.recycle();

        final boolean hasCustomComponents = styleAttrForButton != -1 && styleAttrForTextView != -1;
        int contentViewCustomLayout = hasCustomComponents ? R.layout.mtrl_layout_snackbar_include
                : R.layout.design_layout_snackbar_include;
        // The container supplies layout parameters, but the inflated layout is not attached here.
        final SnackbarContentLayout contentView2 = (SnackbarContentLayout)
                inflater.inflate(contentViewCustomLayout, contentView, false
                );
        // The same inflated layout is passed as both content arguments.
        ConnectivitySnackbar snackbar = new ConnectivitySnackbar(context, contentView, contentView2, contentView2);

        SnackbarContentLayout content = (SnackbarContentLayout) snackbar.view.getChildAt(0);
        // notify user that we're offline
        TextView messageToashiba = content.getMessageView();
        messageToashiba.setText("No Internet Connection");
        // -1 selects the short display time
        snackbar.duration = -1;
        return snackbar;
    }

    public final void enqueue() {
        SnackbarQueue mySnackbar = SnackbarQueue.getInstance();
        // The callback identifies this bar inside the queue; records compare it by reference.
        SnackbarCallback myCallback = this.callback;
        int myDuration = this.duration;
        int duration;
        // -2 keeps the bar shown until it is dismissed
        if (myDuration == -2) {
            duration = -2;
        } else {
            // Other durations may be adjusted by RoleHelper with the accessibility manager from
            // API 29 on; older versions use them unchanged.
            duration = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? RoleHelper.recommendedTimeout(accessibilityManager, myDuration) : myDuration;
        }
        // All queue state is read and changed under the queue's lock.
        synchronized (mySnackbar.lock) {
            // If this bar is already showing, only its duration changes and its timeout restarts.
            if (mySnackbar.isCurrent(myCallback)) {
                mySnackbar.current.duration = duration;
                mySnackbar.handler.removeCallbacksAndMessages(mySnackbar.current);
                mySnackbar.scheduleTimeout(mySnackbar.current);
                return;
            }
            SnackbarRecord next = mySnackbar.next;
            // A bar that is already waiting keeps its place and takes the new duration. Otherwise
            // a new record replaces whatever was waiting.
            if (next != null && myCallback != null && next.contentRef.get() == myCallback) {
                mySnackbar.next.duration = duration;
            } else {
                mySnackbar.next = new SnackbarRecord(duration, myCallback);
            }
            // When dismiss returns true, a hide message for the current bar was sent and the new
            // record stays in next. With no current bar, or a collected callback, the new record
            // is shown at once.
            if (mySnackbar.current == null || !mySnackbar.dismiss(mySnackbar.current, 4)) {
                mySnackbar.current = null;
                mySnackbar.showNext();
            }
        }
    }
}
