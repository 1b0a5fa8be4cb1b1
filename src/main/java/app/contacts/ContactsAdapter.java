/*
 * Binds a sectioned, filterable list of caller records to rows that show a name, number, photo,
 * section header and check mark. The constructor builds one section name per contact and hands the
 * names to a SectionIndexer. getView later asks that indexer whether a row opens a section. Rows
 * are recycled through ViewHolder tags. A cached bitmap is drawn when there is one; otherwise
 * Glide loads an image, and a ContactLoadTask is queued for contacts with a photo. The check state
 * comes from one of two number lists, chosen by multiSelect.
 */
package app.contacts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.CallerRecord;

import com.bumptech.glide.Glide;
import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.ContactsOverviewActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views.RoundContactView;

import app.storage.SyncHolder;

import com.bumptech.glide.RequestBuilder;

import app.indexer.SectionAdapter;
import app.indexer.SectionEntry;
import app.indexer.SectionIndexer;

import app.core.BitmapUtil;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Locale;

public final class ContactsAdapter extends SectionAdapter {

	public final Context context;
	public final LayoutInflater inflater;
	public final int[] textBgColors;
	public ArrayList contacts = new ArrayList();

	public final boolean showHeaders = true;
	public Boolean multiSelect = false;

	/**
	 * This is the same list object as the activity's filteredContacts, so changes made there
	 * appear in the check marks when multiSelect is on.
	 */
	public final ArrayList selectedNumbers;
	public final int imageSize;
	public ArrayList checkedNumbers = new ArrayList();
	public final SyncHolder loadingTracker = new SyncHolder((Object) null);

	public ContactsAdapter(ContactsOverviewActivity activity, ArrayList contacts, ArrayList checkedNumbers, Boolean multiSelect) {
		this.checkedNumbers = checkedNumbers;
		this.selectedNumbers = activity.filteredContacts;
		this.multiSelect = multiSelect;
		this.contacts = contacts;
		// Section names: the contact name when it starts with a letter, "#" otherwise
		ArrayList<String> sectionNames = new ArrayList<>();
		if (contacts != null) {
			for (CallerRecord contact : (ArrayList<CallerRecord>) contacts) {
				// The first character must be an ASCII letter. "Anna" keeps its full name as the
				// section name, while "1st Floor", "Émile" or an empty name becomes "#".
				sectionNames.add(!TextUtils.isEmpty(contact.name) && contact.name.substring(0, 1).matches("[a-zA-Z]+") ? contact.name : "#");
			}
		}
		// The names are in contact order, so indexer positions line up with adapter positions. A
		// null contacts list gives an empty indexer.
		sectionIndexer = new SectionIndexer(sectionNames.toArray(new String[sectionNames.size()]));
		this.context = activity;
		this.inflater = LayoutInflater.from(this.context);
		this.textBgColors = this.context.getResources().getIntArray(R.array.contactTextBgColors);
		this.imageSize = this.context.getResources().getDimensionPixelSize(R.dimen.list_item__contact_imageview_size);
	}

	@Override
	public String getSectionTitle(int sectionIndex) {
		// sectionIndex must be a valid index into getSections().
		SectionEntry section = (SectionEntry) getSections()[sectionIndex];
		return ((String) section.title);
	}

	@Override
	public ArrayList getContacts() {
		return this.contacts;
	}

	@Override
	public boolean matchesFilter(Object item, CharSequence filter) {

		CallerRecord contact = (CallerRecord) item;
		// An empty or null filter keeps every contact.
		if (!TextUtils.isEmpty(filter)) {
			String displayName = contact.displayName;
			String number = contact.number;
			// A contact passes when its displayName or number contains the filter, compared in
			// lower case with the default locale. For example, filter "AN" matches displayName
			// "Joanna". Empty fields never match.
			if (!(!TextUtils.isEmpty(displayName) && displayName.toLowerCase(Locale.getDefault()).contains(filter.toString().toLowerCase(Locale.getDefault()))) &&
					!(!TextUtils.isEmpty(number) && number.toLowerCase(Locale.getDefault()).contains(filter.toString().toLowerCase(Locale.getDefault())))) {
				return false;
			}
		}
		return true;


	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		ViewHolder holder;

		// A row is inflated only when there is no recycled view; otherwise the holder stored in
		// the tag is reused. As a result, every view returned here carries a ViewHolder.
		if (convertView == null) {
			holder = new ViewHolder();
			view = this.inflater.inflate(R.layout.icall_contact_list_adpter, parent, false);
			holder.photoView = (RoundContactView) view.findViewById(R.id.listview_item__friendPhotoRoundContImage);
			holder.photoView.getTextView().setTextColor(Color.WHITE);
			holder.nameView = (TextView) view.findViewById(R.id.txtListviewItemFriendName);
			LinearLayout clickLlMain = (LinearLayout) view.findViewById(R.id.llMainItemClick);
			holder.numberView = (TextView) view.findViewById(R.id.txtContactNumber);
			holder.headerView = (TextView) view.findViewById(R.id.acTxtHeader);
			holder.checkView = (ImageView) view.findViewById(R.id.ivCheckContact);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		CallerRecord contact = (CallerRecord) getItem(position);
		String displayName = contact.name;
		String displayNumber = contact.number;

		holder.nameView.setText(displayName);
		holder.numberView.setText(displayNumber);

		boolean hasPhoto = !TextUtils.isEmpty(contact.photoUri);

		// A recycled holder may still carry the task started for the contact it showed before, so
		// that task is cancelled before the row is bound to this contact.
		if (holder.loadTask != null && !holder.loadTask.isCancelled())
			holder.loadTask.cancel(true);

		Bitmap loadedBitmap = null;

		if (hasPhoto) {
			BitmapUtil bitmapHelper = BitmapUtil.INSTANCE;
			// The cache key is the photo URI with "all" appended. The lookup is skipped when the
			// cache has not been created.
			String bitmapKey = contact.photoUri + "all";
			if (bitmapHelper.lruCache != null) {
				loadedBitmap = bitmapHelper.lruCache.get(bitmapKey);
			}
		}

		if (loadedBitmap != null) {
			holder.photoView.setImageBitmap(loadedBitmap);
		} else {
			// The color index wraps by position, so with 5 colors row 7 uses index 2.
			int color = textBgColors[position % textBgColors.length];
			if (TextUtils.isEmpty(displayName)) {
				holder.photoView.setUnknownContact(color);
			} else {

				RequestBuilder request;
				// A non-null URI loads the photo with a placeholder; a null URI loads the generic
				// user icon. Both are cropped to a circle.
				if (contact.photoUri != null) {
					request = Glide.with(context).load(Uri.parse(contact.photoUri)).circleCrop().placeholder(R.drawable.i_call_contact_unknown);
				}
				else {
					request = Glide.with(context).load(context.getResources().getDrawable(R.drawable.icon_user)).circleCrop();
				}
				request.into(holder.photoView.getImageView());
			}
			// The task is queued whenever the contact has a photo but no cached bitmap, even when
			// the name is empty and no Glide load was made.
			if (hasPhoto) {
				holder.loadTask = new ContactLoadTask(this, contact, holder);
				loadingTracker.execute(holder.loadTask);
			}
		}

		int sectionIdx = getSectionForPosition(position);
		TextView sectionHeader = holder.headerView;
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sectionHeader.getLayoutParams();
		// A header is shown only on the first row of its section.
		if (getPositionForSection(sectionIdx) == position) {
			sectionHeader.setText(getSectionTitle(sectionIdx));
			sectionHeader.setVisibility(View.VISIBLE);
			if (position == 0) {
				params.setMargins(0, 0, 0, 0);
			} else {
				// The top margin is 20 dp converted with the system density, so density 2.0 gives
				// 40 px. The first row gets no margin.
				float density = Resources.getSystem().getDisplayMetrics().density;
				int topMargin = (int) (20 * density);
				params.setMargins(0, topMargin, 0, 0);
			}
			sectionHeader.setLayoutParams(params);
		} else {
			sectionHeader.setVisibility(View.GONE);
		}
		if (showHeaders != true) {
			sectionHeader.setVisibility(View.GONE);
		}

		// Compares the exact number string shown in the row.
		boolean isChecked = multiSelect ? selectedNumbers.contains(displayNumber) : checkedNumbers.contains(displayNumber);
		if (isChecked) {
			holder.checkView.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.i_call_checked_row_fill, context.getApplicationContext().getTheme()));
		} else {
			holder.checkView.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.i_call_uncheck_row, context.getApplicationContext().getTheme()));
		}
		return view;
	}
}
