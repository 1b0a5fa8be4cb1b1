/*
 * Shows a searchable contact list whose search field shares its row with a clear button. The
 * "isFav" intent extra is kept in favoritesOnly, and contacts are loaded through CallerInfo with a
 * callback bound to this activity. The sizes of the search field and the clear button are measured
 * after layout by posted runnables and stored in fields. startRevertAnimation later uses those
 * sizes to widen the field back to full width and shrink the clear button to zero width. Clearing
 * the search empties the adapter filter and the text, runs that animation, hides the keyboard and
 * drops focus.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.block.EnterKeyHideKeyboardListener;
import app.block.SearchFocusChangeListener;
import app.callhistory.ContactListAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners.BookmarkClickListener;
import app.listeners.BookmarkSizeRunnable;
import app.listeners2.ResizeAnimation;
import app.util.CallerInfo;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views.KeyboardControlledEditText;

import window.WindowHelper;

import watchers.SearchTextWatcher;

import lb.library.PinnedHeaderListView;
import lb.library.scroller.QuickRecyclerViewSidebar;

import app.ui.DimensUtils;

import callbacks.ContactLoadCallback;

public class BookmarkActivity extends AppCompatActivity {
    public LinearLayout emptyLayout;
    public PinnedHeaderListView contactList;
    public ContactListAdapter contactAdapter;
    public KeyboardControlledEditText searchEditText;
    public TextView clearText;
    public TextView tempLabel;
    public QuickRecyclerViewSidebar sidebar;
    public RelativeLayout backLayout;
    /**
     * These measured sizes stay 0 until the posted runnables fill them in; startRevertAnimation
     * does nothing while any of them is still 0.
     */
    public int clearHeight = 0;
    public int clearWidth = 0;
    public boolean animationRunning = false;
    /**
     * Taken from the "isFav" extra and false when the extra is absent.
     */
    public boolean favoritesOnly = false;
    public int headerOffset = 0;
    public int editTextHeight = 0;
    public int editTextWidth = 0;

    /**
     * An empty filter string restores the full list, and clearing the text resets the field before
     * the clear button is collapsed.
     */
    public void clearSearchAndRevertAnimation(View v) {
        this.contactAdapter.filter.filter("");
        this.searchEditText.setText("");
        startRevertAnimation();
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
        imm.hideSoftInputFromWindow(this.searchEditText.getWindowToken(), 0);
        // Making the field unfocusable clears its current focus; it is then made focusable again
        // so a later tap can still focus it and bring the keyboard back.
        this.searchEditText.setFocusable(false);
        this.searchEditText.setFocusable(true);
        this.searchEditText.setFocusableInTouchMode(true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.icall_activity_fav);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        this.emptyLayout = (LinearLayout) findViewById(R.id.ll_contactEmpty);
        this.contactList = (PinnedHeaderListView) findViewById(R.id.rvContactsList);
        this.searchEditText = (KeyboardControlledEditText) findViewById(R.id.keyConEdSearchCont);
        this.clearText = (TextView) findViewById(R.id.txtClear);
        this.tempLabel = (TextView) findViewById(R.id.txtTemp);
        this.sidebar = (QuickRecyclerViewSidebar) findViewById(R.id.quickSectionSidebar);
        this.backLayout = (RelativeLayout) findViewById(R.id.rLout_back);
        this.favoritesOnly = getIntent().getBooleanExtra("isFav", false);
        // Posting defers the size capture until after the views are laid out, so the measured
        // widths and heights are no longer zero.
        this.tempLabel.post(new BookmarkSizeRunnable(this,0));
        this.searchEditText.post(new BookmarkSizeRunnable(this,1));
        this.searchEditText.setOnKeyListener(new EnterKeyHideKeyboardListener(1,this));
        this.searchEditText.addTextChangedListener(new SearchTextWatcher(4,this));
        this.searchEditText.setOnFocusChangeListener(new SearchFocusChangeListener(1,this));
        this.clearText.setOnClickListener(new BookmarkClickListener(this,0));
        this.backLayout.setOnClickListener(new BookmarkClickListener(this,1));
        WindowHelper.apply(this);
        new CallerInfo(this).load(new ContactLoadCallback(23,this));
    }

    public final void startRevertAnimation() {
        this.animationRunning = false;
        // animationRunning is cleared even when this returns early. Example: with editTextWidth
        // 600, clearWidth 120 and 10 dp equal to 30 px, the field grows from 450 to 600 px over
        // 300 ms.
        if (this.editTextWidth <= 0 || this.editTextHeight <= 0 || this.clearWidth <= 0 || this.clearHeight <= 0) {
            return;
        }
        KeyboardControlledEditText keyboardControlledEditText = this.searchEditText;
        // Widen the search field back over the space taken by the clear button
        ResizeAnimation searchWidenAnimation = new ResizeAnimation(keyboardControlledEditText, this.editTextWidth - this.clearWidth - DimensUtils.dpToPx(10), this.editTextHeight, this.editTextWidth, this.editTextHeight);
        searchWidenAnimation.setDuration(300L);
        this.searchEditText.startAnimation(searchWidenAnimation);
        // The clear button shrinks from its measured width to 0 while keeping its height, giving
        // its space back to the field.
        ResizeAnimation clearShrinkAnimation = new ResizeAnimation(this.clearText, this.clearWidth, this.clearHeight, 0.0F, this.clearHeight);
        clearShrinkAnimation.setDuration(300L);
        this.clearText.startAnimation(clearShrinkAnimation);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Sets the exit animation pair for the finishing activity after the default back handling
        // has run.
        overridePendingTransition(R.anim.anim_exit_left_to_right, R.anim.anim_exit_right_to_left);
    }
}
