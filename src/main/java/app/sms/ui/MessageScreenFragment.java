/*
 * Hosts the Inbox, Spam and Blocked pages in a ViewPager with tabs and a new-chat button. It also
 * shows a prompt while the app does not hold the default SMS role. That check runs in onCreateView
 * and again in each onResume, and showDefaultSmsPrompt rebuilds the prompt view each time. Search
 * text arriving through onQueryChanged goes only to the page at the pager's current position,
 * found through the adapter's fragmentsByPosition map. onViewCreated sets the status bar color on
 * the host activity's window.
 */
package app.sms.ui;

import androidx.lifecycle.ViewModelProvider;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.conversation.ui.MultiActionClickListener;

import app.sms.loader.ConversationViewModel;

import app.util.SwitchClickListener;

import com.dalvodex.flash.callerscreen.caller.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import window.WindowInsetsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import androidx.fragment.app.Fragment;

import roles.RoleManagerHelper;

import search.SearchQueryListener;

public class MessageScreenFragment extends Fragment implements SearchQueryListener {
    public MessagePagerAdapter pagerAdapter;
    public static final int DEFAULT_TAB = 0;
    public View rootView;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public FrameLayout defaultSmsContainer;
    public FloatingActionButton newChatButton;

    private static final int PERMISSIONS_REQUEST_CODE = 1;

    public MessageScreenFragment() {
        new HashMap<>();
    }

    public final void selectTab(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_message_screen, container, false);
        

        // Initialize views
        viewPager = rootView.findViewById(R.id.viewPager);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        newChatButton = rootView.findViewById(R.id.fab_start_new_chat);
        defaultSmsContainer = rootView.findViewById(R.id.includeContainer);

        // Initialize ViewModel
        ConversationViewModel viewModel = new ViewModelProvider(requireActivity()).get(ConversationViewModel.class);

        // Set up ViewPager
        pagerAdapter = new MessagePagerAdapter(MessageScreenFragment.this, MessageScreenFragment.this.getChildFragmentManager());
        
        // The pages live in this fragment's child FragmentManager, so they are restored and
        // destroyed with this fragment rather than with the activity.
        viewPager.setAdapter(pagerAdapter);
        // There are three pages, so a limit of 4 keeps every page created, and swiping does not
        // reach destroyItem. Each page's list and observers stay live.
        viewPager.setOffscreenPageLimit(4); // Keep fragments alive
        // The tabs take their titles from getPageTitle and switch pages through the pager.
        tabLayout.setupWithViewPager(viewPager);

        // Handle tab selection
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(0, MessageScreenFragment.this));

        // Handle FloatingActionButton click
        newChatButton.setOnClickListener(new SwitchClickListener(2, MessageScreenFragment.this));

        // Check if the app is set as the default SMS app
        if (!isDefaultSmsApp()) {
            // The prompt is checked here and again in onResume, so a change made in system settings while
            // away is picked up on return.
            defaultSmsContainer.setVisibility(View.VISIBLE);
            showDefaultSmsPrompt();
        } else {
            defaultSmsContainer.setVisibility(View.GONE);
        }
        
        

        WindowInsetsHelper.applyInsets(requireActivity());


        return rootView;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Needs at least two results, both granted. A shorter array, as for a cancelled
            // request, changes nothing. On success the pager is set to the tab that is already
            // selected.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Permissions granted, refresh the current tab
                selectTab(tabLayout.getSelectedTabPosition());
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Show/hide default SMS prompt
        if (!isDefaultSmsApp()) {
            defaultSmsContainer.setVisibility(View.VISIBLE);
            showDefaultSmsPrompt();
        } else {
            defaultSmsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Window window = requireActivity().getWindow();
        // setStatusBarColor takes effect only when system bar backgrounds are drawn and the
        // translucent status flag is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.main_screen_white));
    }

    // Check if the app is set as the default SMS app
    public final boolean isDefaultSmsApp() {
        // On Android 10 and later the answer comes from the RoleManager helper, and a missing role
        // service counts as not default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = (RoleManager) requireContext().getSystemService(Context.ROLE_SERVICE);
            return roleManager != null && RoleManagerHelper.isSmsRoleHeld(roleManager);
        } else {
            // Earlier versions compare the system's default SMS package with this app's package. A
            // null package means no default is set and gives false.
            String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(requireContext());
            return defaultSmsPackage != null && defaultSmsPackage.equals(requireActivity().getPackageName());
        }
    }

    // Show the prompt to set this app as the default SMS app

    public final void showDefaultSmsPrompt() {
        // Dynamically inflate the dialog_default_sms layout
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // Without this, each onResume call would add another copy of the prompt beside the one
        // from onCreateView.
        defaultSmsContainer.removeAllViews(); // Clear existing views
        // The container supplies the layout parameters, but the view is not attached here. It is
        // then added once by hand.
        View dialogView = inflater.inflate(R.layout.dialog_default_sms, defaultSmsContainer, false);
        defaultSmsContainer.addView(dialogView);

        // Set up click listener for the button
        TextView btnSetDefaultSMS = dialogView.findViewById(R.id.btnSetDefaultSMS);
        btnSetDefaultSMS.setOnClickListener(new MultiActionClickListener(2, this));
    }

    // Handle search query changes
    @Override
    public final void onQueryChanged(String query) {
        int currentPosition = viewPager.getCurrentItem();
        // A position not yet instantiated gives null, and instanceof is false for null, so the
        // query is dropped.
        Fragment currentFragment = pagerAdapter.fragmentsByPosition.get(currentPosition);
        // InboxFragment and BlockedFragment pass the text on to their adapter's Filter.
        if (currentFragment instanceof SearchQueryListener) {
            ((SearchQueryListener) currentFragment).onQueryChanged(query);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
        new ArrayList<>();
        new HashSet<>();
    }
}
