/*
 * Routes a click on PreviewConfigurationActivity to one of six handlers by action code. Codes 8 to
 * 15 repeat the handlers of codes 0 to 7 in the same order. Codes 0, 1, 8 and 9 go back; 2 and 10
 * show the report-issue menu; 3 and 11 toggle blur. Codes 4 and 12 call handleViewClick, 5 and 13
 * call handleAnotherViewClick, 6 and 14 apply the theme, and the rest animate visibility.
 */
package app.listeners;

import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PreviewConfigurationActivity;

public final class PreviewConfigurationClickListener implements View.OnClickListener {

    public final int action;

    public final PreviewConfigurationActivity activity;

    public PreviewConfigurationClickListener(PreviewConfigurationActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PreviewConfigurationActivity activity = this.activity;
        switch (action) {
            case 0: {

                activity.onBackPressed();
                return;
            }
            case 1: {
                activity.onBackPressed();
                return;
            }
            case 2: {
                activity.showReportIssuePopupMenu(view);
                return;
            }
            case 3: {
                activity.onBlurEffectToggled(view);
                return;
            }
            case 4: {
                // handleViewClick is static, so only the view reaches it, not this listener's
                // activity.
                PreviewConfigurationActivity.handleViewClick(view);
                return;
            }
            case 5: {
                // Like case 4, this static handler receives only the view.
                PreviewConfigurationActivity.handleAnotherViewClick(view);
                return;
            }
            case 6: {
                activity.handleThemeApplication(view);
                return;
            }
            case 7: {
                activity.animateVisibilityToggle(view);
                return;
            }
            case 8: {
                activity.onBackPressed();
                return;
            }
            case 9: {
                activity.onBackPressed();
                return;
            }
            case 10: {
                activity.showReportIssuePopupMenu(view);
                return;
            }
            case 11: {
                activity.onBlurEffectToggled(view);
                return;
            }
            case 12: {
                PreviewConfigurationActivity.handleViewClick(view);
                return;
            }
            case 13: {
                PreviewConfigurationActivity.handleAnotherViewClick(view);
                return;
            }
            case 14: {
                activity.handleThemeApplication(view);
                return;
            }
            // Covers code 15 and every code outside 0 to 14, including negative ones.
            default: {
                activity.animateVisibilityToggle(view);
                return;
            }
        }
    }

}
