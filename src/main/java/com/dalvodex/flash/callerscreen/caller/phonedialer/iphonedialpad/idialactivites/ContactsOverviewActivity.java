/*
 * Lists the device's phone contacts for selection, with a search field. onCreate first checks the
 * first five entries of PermissionsRequestActivity.REQUIRED_PERMISSIONS. If any is missing, it
 * hands off to that activity with the current intent attached and stops. Otherwise it binds the
 * views, reads the "CheckBlockActivity" extra, and schedules a load on the RxJava io and
 * main-thread schedulers with MultiPurposeDelegate and PreviewLoadCallback attached. The search,
 * clear, check and done controls go to listener objects that call back into this activity.
 * loadContacts queries the contacts provider for phone rows, drops repeated numbers and keeps the
 * sorted records in the contacts field.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import app.contacts.ContactsAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Trace;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks2.ActionClickListener;

import app.block.EnterKeyHideKeyboardListener;

import app.events.MultiPurposeDelegate;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.ContactSelectClickListener;
import app.listeners.PreviewLoadCallback;
import app.listeners.SearchEditorActionListener;

import app.model.CallerRecord;

import com.dalvodex.flash.callerscreen.caller.R;

import sorting.SortComparator;

import java.util.ArrayList;
import java.util.Collections;

import setup.ActivitySetup;

import watchers.SearchTextWatcher;

import lb.library.PinnedHeaderListView;

import database.BlockListDatabase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ContactsOverviewActivity extends AppCompatActivity {
    public ContactsAdapter contactAdapter;
    public final ArrayList<String> allContacts = new ArrayList<>();
    public final ArrayList<String> filteredContacts = new ArrayList<>();
    public final ArrayList<String> selectedContacts = new ArrayList<>();
    public String lastQuery, contactNumber;
    public EditText searchField;
    public ImageView closeImage;
    public TextView headerText;
    public ImageView checkAllImage;
    public RelativeLayout progressLayout;
    public RecyclerView contactsRecycler;
    public PinnedHeaderListView contactList;
    public LinearLayout checkClickLayout, doneLayout;
    public ContactsOverviewActivity context;
    /**
     * Raw list of CallerRecord objects, replaced by each loadContacts call and null before the
     * first one.
     */
    public ArrayList contacts;
    public LayoutInflater inflater;
    /**
     * Boxed flag set in onCreate from the "CheckBlockActivity" extra, which also yields false when
     * the extra is absent.
     */
    public Boolean checkBlock = false;

    public ContactsOverviewActivity() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(this);
        setContentView(R.layout.icall_activity_contact_list);
        context = this;

        // The Trace section labels this check in system traces. The finally block pairs endSection
        // with beginSection even if a permission check throws.
        boolean hasPermission = true;
        Trace.beginSection("hasPermission");
        try {
            String[] permissions = PermissionsRequestActivity.REQUIRED_PERMISSIONS;
            // Only the first five required permissions are checked, so REQUIRED_PERMISSIONS must
            // hold at least five entries, or this loop throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < 5; i++) {
                if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    break;
                }
            }
        } finally {
            Trace.endSection();
        }
        if (!hasPermission) {
            startActivity(new Intent(this, PermissionsRequestActivity.class).putExtra("previous_intent", getIntent()));
            // finish lets the permission screen replace this one. The return below keeps the view
            // setup from running without the permissions.
            finish();
            Toast.makeText(this, "csc", Toast.LENGTH_SHORT).show();
            ActivitySetup.apply(this);
            return;
        }
        LinearLayout toolbar = findViewById(R.id.rl_call_tlbar);
        headerText = findViewById(R.id.txtMyHeader);
        LinearLayout backButton = findViewById(R.id.ll_ImgBack);
        doneLayout = findViewById(R.id.ll_Done);
        progressLayout = findViewById(R.id.rl_PBar);
        contactsRecycler = findViewById(R.id.rcview);
        checkAllImage = findViewById(R.id.ivCheckAll);
        checkClickLayout = findViewById(R.id.ll_CheckClick);
        contactList = findViewById(R.id.listViewContact);
        contactList.setPinnedHeaderView(inflater.inflate(R.layout.icall_pinned_header_listview_side_header_2, contactList, false));
        contactList.setEnableHeaderTransparencyChanges(false);
        SharedPreferences.Editor linkEditor = getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE).edit();
        checkBlock = getIntent().getBooleanExtra("CheckBlockActivity", false);
        String videoUri = getIntent().getStringExtra("SetVideoURI");
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // If anything in this block throws, a toast asks for the contact permission and setup
        // still goes on with the remaining views and listeners.
        try {
            headerText.setText(R.string.contact_list);
            contactsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            contactsRecycler.setVisibility(View.GONE);
            mf.b_2.b("").a(new MultiPurposeDelegate(23, this)).f(Schedulers.io()).c(AndroidSchedulers.mainThread()).d(new PreviewLoadCallback(this, 0));
        } catch (Exception e) {
            Toast.makeText(context, "Please Enable Contact Permission", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        BlockListDatabase blockListDatabase = new BlockListDatabase(this);
        checkClickLayout.setVisibility(View.GONE);
        checkClickLayout.setOnClickListener(new ContactSelectClickListener(this, 0));
        // One BlockListDatabase instance is created per onCreate and handed to the done listener.
        doneLayout.setOnClickListener(new ActionClickListener(this, 8, blockListDatabase));
        searchField = findViewById(R.id.edTxtSearchContact);
        closeImage = findViewById(R.id.ivClose);
        searchField.setOnKeyListener(new EnterKeyHideKeyboardListener(2, this));
        closeImage.setOnClickListener(new ContactSelectClickListener(this, 1));
        searchField.setOnEditorActionListener(new SearchEditorActionListener(0, this));
        searchField.addTextChangedListener(new SearchTextWatcher(5, this));
        // Runs last, after every view is bound, both here and on the permission-redirect path
        // above.
        ActivitySetup.apply(this);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void goBack(View view) {
        onBackPressed();
        return;
    }

    public void noOpAction(View view) {
    }

    /**
     * Clearing the text fires the attached SearchTextWatcher. The keyboard is hidden only when a
     * focused view with a window token exists; otherwise the method returns after clearing.
     */
    public void clearSearchAndDismissKeyboard(View view) {
        searchField.setText((CharSequence) "");
        if (getCurrentFocus() == null || getCurrentFocus().getWindowToken() == null)
            return;
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        return;
    }

    /**
     * Queries ContactsContract.Data for phone-number rows ordered case-insensitively by display
     * name, and builds one CallerRecord per distinct number string.
     */
    public final mf.b_2 loadContacts() {
        ArrayList contacts = new ArrayList<>();
        ArrayList<CallerRecord> favsArray = new ArrayList<>();
        ArrayList<String> numbersStoredArray = new ArrayList<>();
        CallerRecord record = null;
        Cursor cur = getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{
                        "contact_id",
                        "display_name",
                        "data1",
                        "_id",
                        "account_type",
                        "photo_uri",
                        "lookup",
                        "data2",
                        "data3",
                        "starred",
                        "times_contacted"
                }
                , ContactsContract.Data.MIMETYPE + " = '" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'",
                null,
                "UPPER(display_name) ASC");
        if (cur.getCount() > 0) {
            while (cur.moveToNext()) {
                String id = cur.getString(0);
                String rowId = cur.getString(3);
                String name = cur.getString(1);
                String phone = cur.getString(2);
                String accountType = cur.getString(4);
                String photoUrl = cur.getString(5);
                cur.getString(6);
                int starred = cur.getInt(9);
                // A row is kept only when its number is non-empty and not yet seen, and its
                // account type is null or lacks the excluded account string. The same number under
                // two contacts is kept once, for the row that comes first in name order. Repeats
                // are matched by exact string, so "555 1234" and "5551234" both stay.
                if (phone != null && !phone.equals("") && !numbersStoredArray.contains(phone) && (accountType == null || !accountType.contains("com.whatsapp"))) {
                    numbersStoredArray.add(phone);
                    record = new CallerRecord();
                    record.contactId = id;
                    long idLong = Long.parseLong(rowId);
                    record.number = phone;
                    record.name = name;
                    String typeLabel = (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(getResources(),
                            cur.getInt(7),
                            cur.getString(8));
                    record.displayName = name;
                    record.photoUri = photoUrl;
                    contacts.add(record);
                    if (starred == 1 || cur.getInt(10) > 0) {
                        favsArray.add(record);
                    }
                }
            }
        }
        cur.close();
        // Records are re-sorted with SortComparator(4) after the cursor is closed, and the sorted
        // list replaces the contacts field.
        Collections.sort(contacts, new SortComparator(4));
        this.contacts = contacts;
        ArrayList items = new ArrayList<>();
        return new tf.e_2(items);
    }
}
