// Stand-in for a sweet-alert style dialog library (not served): a title and a message in a plain dialog.
package alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A dialog with a title (titleText, shown in titleView once created) and a message. */
public class AlertPopup extends Dialog {
    public String titleText;
    public TextView titleView;
    public android.view.View animatedView;
    public String message;

    public AlertPopup(Context context) {
        super(context);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        titleView = new TextView(getContext());
        titleView.setTextSize(20);
        titleView.setText(titleText);
        TextView messageView = new TextView(getContext());
        messageView.setText(message);
        layout.addView(titleView);
        layout.addView(messageView);
        animatedView = layout;
        setContentView(layout);
    }
}
