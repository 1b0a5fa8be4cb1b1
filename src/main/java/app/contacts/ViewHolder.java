package app.contacts;

import android.widget.ImageView;
import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views.RoundContactView;

/**
 * Holder to hold the items in contact list adapter
 */
public final class ViewHolder {
	public TextView nameView;
	public TextView numberView;
	public TextView headerView;
	public RoundContactView photoView;
	public ImageView checkView;
	/**
	 * The photo task for the contact now bound to this row, or null when none was started.
	 */
	public ContactLoadTask loadTask;
}
