/*
 * Shows the contacts list with a favorites row, a search box that narrows on focus, and a panel
 * asking for READ_CONTACTS. onCreate stores the host activity, the observer and the favorites
 * list. onCreateView finds the views, posts runnables that measure the search box and clear text
 * after layout, wires the listeners and starts a load. onResume registers the observer and reloads
 * when permission is granted, or requests it once per instance; onPause unregisters the observer.
 * The listener classes in this package read and write the public size fields and the searchFocused
 * flag directly, so these are state shared with them.
 */
package app.block;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views.KeyboardControlledEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.callbacks.SearchQueryListener;
import app.callhistory.ContactListAdapter;
import app.callhistory.DualModeAdapter;
import dialogs.ChunkScanner;
import app.contracts.ContactsScreen;
import app.events.DataCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.listeners2.ResizeAnimation;
import app.observers.DataChangeObserver;
import app.results.ResultCallback;
import setup.ActivitySetup;
import watchers.SearchTextWatcher;
import app.ui.DimensUtils;
import app.util.CallerInfo;

import java.util.ArrayList;

import lb.library.PinnedHeaderListView;
import lb.library.scroller.QuickRecyclerViewSidebar;

@SuppressLint("WrongConstant")
public class ContactsFragment extends Fragment implements ContactsScreen, SearchQueryListener {
    public static final int DEFAULT_FLAG;
    public FragmentActivity activity;
    public DualModeAdapter favoritesAdapter;
    public RecyclerView favoritesRecycler;
    public LinearLayout emptyLayout;
    public FloatingActionButton addContactFab;
    public KeyboardControlledEditText searchBox;
    public TextView clearText;
    public TextView tempText;
    public RelativeLayout permissionLayout;
    public TextView grantAccessText;
    public TextView titleText;
    public TextView seeAllText;
    public RelativeLayout favoritesTitleBar;
    public PinnedHeaderListView contactsList;

    /**
     * Not assigned in this class. Search and clear use it only when both it and its filter are
     * non-null.
     */
    public ContactListAdapter contactsFilterAdapter;
    public View rootView;

    public QuickRecyclerViewSidebar sidebar;
    public DataChangeObserver contactsObserver;
    public ArrayList favoritesList;

    /**
     * searchBoxHeight and searchTextOffset come from tempText's size, and searchWidthPx and
     * searchHeightPx from the search box. All four stay 0 until MeasureViewRunnable runs, and any
     * 0 skips the resize animations.
     */
    public int searchBoxHeight = 0;
    public int searchTextOffset = 0;

    /**
     * True while the search box is in its narrowed focus layout. SearchFocusChangeListener sets it
     * and resetSearchBox clears it.
     */
    public boolean searchFocused = false;
    public int searchBoxWidth = 0;
    public int searchHeightPx = 0;
    public int searchWidthPx = 0;
    /**
     * Limits the permission request to once per fragment instance, so a denial does not trigger a
     * new request on every resume.
     */
    private boolean permissionRequested = false;

    static {
        DEFAULT_FLAG = 0;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.icall_fragment_contact__fragement, container, false);
        RelativeLayout contactRoot = rootView.findViewById(R.id.contact_layout);
        emptyLayout = rootView.findViewById(R.id.ll_contactEmpty);
        contactsList = rootView.findViewById(R.id.rvContactsList);
        clearText = rootView.findViewById(R.id.txtClear);
        seeAllText = rootView.findViewById(R.id.txtSeeAll);
        titleText = rootView.findViewById(R.id.txtContactTitle);
        grantAccessText = rootView.findViewById(R.id.txtBtnGrantAccessContact);
        tempText = rootView.findViewById(R.id.txtTemp);
        sidebar = rootView.findViewById(R.id.quickSectionSidebar);

        searchBox = rootView.findViewById(R.id.keyConEdSearchCont);
        favoritesRecycler = rootView.findViewById(R.id.rcvFavoriteTitle);
        addContactFab = rootView.findViewById(R.id.fab_add_contact);
        permissionLayout = rootView.findViewById(R.id.rlGrantPermissionLayout);
        favoritesTitleBar = rootView.findViewById(R.id.rlFavTitleBar);


        // post defers the measuring until after layout, when getWidth and getHeight return real
        // sizes instead of 0.
        tempText.post(new MeasureViewRunnable(this,0));
        searchBox.post(new MeasureViewRunnable(this,1));

        // Index 0 makes the listener cast its owner to ContactsFragment, so it must be paired with
        // this fragment.
        searchBox.setOnKeyListener(new EnterKeyHideKeyboardListener(0,this));

        searchBox.addTextChangedListener(new SearchTextWatcher(2, this));

        searchBox.setOnFocusChangeListener(new SearchFocusChangeListener(0,this));
        clearText.setOnClickListener(new ContactsActionClickListener(this,0));
        seeAllText.setOnClickListener(new ContactsActionClickListener(this,1));
        addContactFab.setOnClickListener(new ContactsActionClickListener(this,2));
        grantAccessText.setOnClickListener(new ContactsActionClickListener(this,3));

        loadContacts();

        ActivitySetup.apply(requireActivity());

        return rootView;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1001 matches the request code sent from onResume.
        if (requestCode == 1001) {

            // An empty grantResults, as from a cancelled request, is treated the same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requireContext().getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, false, contactsObserver);
                loadContacts();
                permissionLayout.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
                favoritesTitleBar.setVisibility(View.VISIBLE);
            } else {
                permissionLayout.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);
                favoritesTitleBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        int permissionState = ChunkScanner.checkPermission(requireContext(), Manifest.permission.READ_CONTACTS);
        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            // With notifyForDescendants false, only changes reported on the contacts URI itself
            // reach the observer; onPause undoes this registration.
            requireContext().getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, false, contactsObserver);
            loadContacts();
            permissionLayout.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            favoritesTitleBar.setVisibility(View.VISIBLE);
        } else {
            // The request is made once on resume while the permission is missing. The panel
            // stays visible until the result arrives.
            if (!permissionRequested) {
                permissionRequested = true;
                // The answer arrives in onRequestPermissionsResult under code 1001.
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1001);
            }
            permissionLayout.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.GONE);
            favoritesTitleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        requireContext().getContentResolver().unregisterContentObserver(contactsObserver);
    }


    public final void loadContacts() {
        // Reads activity, which onCreate sets, so this must not run before onCreate.
        new CallerInfo(activity).load(new ResultCallback(21, this));
    }

    public final void resetSearchBox() {
        searchFocused = false;
        if (searchWidthPx > 0 && searchHeightPx > 0 && searchTextOffset > 0 && searchBoxHeight > 0) {
            // Reverses the focus animation over 300 ms. The box grows from full width minus the
            // clear-text width minus 10dp back to full width, while the clear text shrinks to 0.
            // Example: box 600px, clear text 120px, 10dp = 30px, so the box goes from 450 to 600
            // and the clear text from 120 to 0.
            ResizeAnimation resizeAnimation = new ResizeAnimation(searchBox, searchWidthPx - searchTextOffset - DimensUtils.dpToPx(10), searchHeightPx, searchWidthPx, searchHeightPx);
            resizeAnimation.setDuration(300L);
            searchBox.startAnimation(resizeAnimation);
            ResizeAnimation resizeAnimation2 = new ResizeAnimation(clearText, searchTextOffset, searchBoxHeight, 0, searchBoxHeight);
            resizeAnimation2.setDuration(300L);
            clearText.startAnimation(resizeAnimation2);
        }
    }

    public final void setupFavorites() {
        favoritesAdapter = new DualModeAdapter(1, requireContext(), favoritesList);
        // Orientation 0 is horizontal and unreversed, so favorites show as a single row.
        favoritesRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        favoritesRecycler.setAdapter(favoritesAdapter);
    }

    @Override
    public final void onQueryTextSubmit(String query) {
        // A submit ignores the query text and starts a load with a DataCallback instead of the
        // ResultCallback used by loadContacts.
        new CallerInfo(activity).load(new DataCallback(21, this));
    }

    @Override
    public final void onQueryTextChange(String newText) {
        if (contactsFilterAdapter != null && contactsFilterAdapter.filter != null) {
            contactsFilterAdapter.filter.filter(newText);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        contactsObserver = new DataChangeObserver(this);
        favoritesList = new ArrayList();
    }
}
