/*
 * Binds CallerRecord entries to rows of a sectioned list through a ListView-style getView, reusing
 * rows through a view-holder tag. The constructor derives one section title per contact from its
 * name and hands them to the inherited sectionIndexer. getView shows a letter header on the first
 * row of each section. Each row shows the name and number, a tint chosen by position, and an
 * avatar taken from the photo, a first letter, or a default icon. matchesFilter decides which
 * records a text filter keeps.
 */
package app.callhistory;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.dalvodex.flash.callerscreen.caller.R;

import app.events.MultiPurposeDelegate;
import app.model.CallerRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter class for displaying a list contacts grouped by section headers.
 */
public final class ContactListAdapter extends app.indexer.SectionAdapter {
  public final MultiPurposeDelegate listener;


  public final Context context;
  public final LayoutInflater inflater;

  /**
   * Same list object the caller passed in, returned as-is by getContacts.
   */
  public ArrayList items;
  public final boolean showSectionHeaders = true;
  /**
   * Initialize the adapter with a set of items
   */
  public ContactListAdapter(Context context,ArrayList contacts1, MultiPurposeDelegate listener) {
    this.listener = listener;
    this.items = contacts1;
    sectionIndexer = new app.indexer.SectionIndexer(buildSectionTitles(contacts1));
    inflater = LayoutInflater.from(context);
    this.context = context;
  }

  @Override
  public final ArrayList getContacts() {
    return items;
  }

  /**
   * Build a set of section headers from the given contacts
   */
  public static String[] buildSectionTitles(List<CallerRecord> list) {
    ArrayList<String> titles = new ArrayList<>();
    // A null list yields an empty array.
    if (list != null) {
      String title;
      for (CallerRecord contact : list) {
        String name = contact.name;
        // Only the first character is tested, and only against ASCII letters: "Alice" yields
        // "Alice", while "9 Pizza" or "Émile" yields "#". The name must be non-null and non-empty,
        // or substring throws.
        if (name.substring(0,  1).matches("[a-zA-Z]+")) {
          title = name;
        }
        else {
          title = "#";
        }
        // One title per contact, duplicates included, so the array length equals the list size.
        titles.add(title);
      }
    }

    return titles.toArray(new String[titles.size()]);
  }

  @Override
  public final String getSectionTitle(int position) {
    app.indexer.SectionEntry header = (app.indexer.SectionEntry)getSections()[position];
    return header.title;
  }


  @Override
  public final boolean matchesFilter(Object item, CharSequence constraint) {
    CallerRecord callerRecord = (CallerRecord) item;
    if (!TextUtils.isEmpty(constraint)) {
      String name = callerRecord.name;
      String number = callerRecord.number;
      // Case-insensitive substring match on name or number: constraint "AL" keeps "Alice", and
      // "555" keeps number "+1 555 0100".
      return (!TextUtils.isEmpty(name) && name.toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault()))) ||
          (!TextUtils.isEmpty(number) && number.toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault())));
    }
    // A null or empty constraint keeps every record.
    return true;
  }


  @Override
  public final View getView(final int i, View convertView, ViewGroup viewGroup) {
    ContactItemViews views;
    // A fresh row inflates its layout and caches its views in the tag; a reused row reads them
    // back instead.
    if (convertView == null) {
      views = new ContactItemViews();
      convertView = inflater.inflate(R.layout.icall_listview_item, viewGroup, false);
      views.titleText = convertView.findViewById(R.id.txtListviewItemFriendName);
      views.subtitleText = convertView.findViewById(R.id.txtListviewItemNumber);
      views.durationText = convertView.findViewById(R.id.txtContactFirstLetter);
      views.leftLayout = convertView.findViewById(R.id.ll_root_click);
      views.avatar = convertView.findViewById(R.id.ivContactProfile);
      views.rightLayout = convertView.findViewById(R.id.rlContactProfile);
      views.timeText = convertView.findViewById(R.id.acTxtHeader);
      views.root = convertView.findViewById(R.id.dividerView);
      convertView.setTag(views);
    } else {
      views = (ContactItemViews) convertView.getTag();
    }

    final CallerRecord item = (CallerRecord) getItem(i);
    views.titleText.setText(item.name);
    views.subtitleText.setText(item.number);
    views.leftLayout.setOnClickListener(new OpenChronicleListener(this, i, item));



    int[] colorCodes = context.getResources().getIntArray(R.array.color_code);
    // Colors cycle by position: with 5 colors, row 7 takes index 2.
    int resId = i % colorCodes.length;
    int resColor = colorCodes[resId];
// Set this color to the back of the tinted view
    views.rightLayout.setBackgroundTintList(ColorStateList.valueOf(resColor));
    String name;
    name = views.titleText.getText().toString();
    // Cleared first because rows are reused; otherwise a row that gets a photo or the default icon
    // could keep the previous contact's letter.
    views.durationText.setText("");
    if (item.photoUri != null) {
      String string = item.photoUri;
      RequestBuilder data = Glide.with(context).load(Uri.parse(string));

      data.into(views.avatar);

    } else {

      if (item.number != null) {
        String phoneNumber = item.number;
        Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phoneNumber));
        String[] projection = new String[]{ContactsContract.PhoneLookup._ID};

        boolean isContact = false;
        // Runs a synchronous lookup on every bind. Any matching contact counts as found, and a
        // null cursor counts as not found.
        Cursor cursor = context.getContentResolver().query(lookupUri, projection, null, null, null);
        if (cursor != null) {
          try {
            isContact = cursor.getCount() > 0;
          } finally {
            cursor.close();
          }
        }
        if (isContact) {
          // Loading null replaces any image left from a reused row, so the letter set below is
          // what shows.
          Glide.with(context).load((android.graphics.drawable.Drawable) null).into(views.avatar);

          if (name != null && !name.isEmpty()) {
            views.durationText.setText(name.substring(0, 1).toUpperCase());
          }

        } else {
          RequestBuilder data = Glide.with(context).load(context.getResources().getDrawable(R.drawable.icon_user));
          data.into(views.avatar);

        }
      } else {
        RequestBuilder data = Glide.with(context).load(context.getResources().getDrawable(R.drawable.icon_user));
        data.into(views.avatar);
      }


    }


    TextView view = views.timeText;
    String name2 = ((CallerRecord) getItem(i)).name;
    View divider = views.root;
    final int section = getSectionForPosition(i);
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
    // The header shows only on the row where its section starts, and displays the uppercased first
    // character of the name.
    if (getPositionForSection(section) == i) {
      char charc = name2.charAt(0);
      view.setText(String.valueOf(charc).toUpperCase());
      view.setVisibility(View.VISIBLE);

      if (i == 0) {
        // The first row's header gets no top margin and no divider.
        layoutParams.setMargins(0, 0, 0, 0);
        if (divider != null) {
          divider.setVisibility(View.GONE);
        }
      } else {
        int marginInDp = 20;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // 20 dp converted with the system density: density 2.75 gives 55 px.
        int marginInPx = (int) (marginInDp * density);

        layoutParams.setMargins(0, marginInPx, 0, 0);
        if (divider != null) {
          divider.setVisibility(View.VISIBLE);
        }
      }

      view.setLayoutParams(layoutParams);
    } else {
      view.setVisibility(View.GONE);
      if (divider != null) {
        divider.setVisibility(View.GONE);
      }
    }

    if (!showSectionHeaders){
      view.setVisibility(View.GONE);
      if (divider!=null) {
        divider.setVisibility(View.GONE);
      }
    }



    return convertView;
  }
}
