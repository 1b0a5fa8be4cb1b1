/*
 * Shows call-history entries in one of four stacked lists (all, missed, incoming, outgoing), each
 * inside its own FrameLayout with its own empty view. In onCreate it binds the views and starts a
 * MissedCallNotifier load whose callback receives this activity. Each show method fades its own
 * frame in and the other three out. It then attaches a fresh RecentCallsAdapter over the given
 * items and sets the title. The back button and the filter row share one listener class, told
 * apart by the codes 0 and 1.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calllog.MissedCallNotifier;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views.DynamicSizeRecyclerView;

import app.storage.BlockCallback;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.RecentFilterClickListener;

import handlers.ResourceSource;

import java.util.ArrayList;

import app.anim.PanelFadeListener;

import app.tasks2.AnimationListener;

import androidx.core.view.ViewCompat;

import app.callhistory.RecentCallsAdapter;

public class RecentFilterActivity extends AppCompatActivity {

    public DynamicSizeRecyclerView allList;
    public DynamicSizeRecyclerView missedList;
    public DynamicSizeRecyclerView incomingList;
    public DynamicSizeRecyclerView outgoingList;

    public FrameLayout allFrame,missedFrame,incomingFrame,outgoingFrame;

    public LinearLayout allEmptyView,missedEmptyView,incomingEmptyView,outgoingEmptyView;

    public RecentCallsAdapter allAdapter,missedAdapter,incomingAdapter,outgoingAdapter;
    public ArrayList allItems,missedItems,incomingItems,outgoingItems;


    public ImageView backButton;
    public TextView titleText;
    public String filterType;

    public RelativeLayout filterItemLayout;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(RecentFilterActivity.this);
        setContentView(R.layout.activity_recent_filter);
        View view = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(view,new ResourceSource(24));


        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        // These lists start empty. The show methods display the list passed to them rather than
        // these fields.
        allItems=new ArrayList();
        missedItems=new ArrayList();
        incomingItems=new ArrayList();
        outgoingItems=new ArrayList();

        // Get Intent Data
        filterType= getIntent().getExtras()!= null ? getIntent().getStringExtra("FilterType") : "";

        filterItemLayout = findViewById(R.id.rlFilterItemLayout);
        allList = findViewById(R.id.rcvRecentCallFilter);
        missedList = findViewById(R.id.rcvRecentMissedFilter);
        incomingList = findViewById(R.id.rcvRecentIncoming);
        outgoingList = findViewById(R.id.rcvOutgoingFilter);

        allFrame = findViewById(R.id.frame_all);
        missedFrame = findViewById(R.id.frame_missed);
        incomingFrame = findViewById(R.id.frame_incoming);
        outgoingFrame = findViewById(R.id.frame_outgoing);

        allEmptyView = findViewById(R.id.ll_RecentAllEmpty);
        missedEmptyView = findViewById(R.id.ll_RecentMissedEmpty);
        incomingEmptyView = findViewById(R.id.ll_RecentIncomingEmpty);
        outgoingEmptyView = findViewById(R.id.ll_RecentOutgoingEmpty);

        backButton = findViewById(R.id.ivBackFav);
        titleText = findViewById(R.id.txtFilterTitle);

        // The notifier does the loading. Results go back through BlockCallback, which holds a
        // reference to this activity.
        MissedCallNotifier callNotifier = new MissedCallNotifier(this, false, false);
        callNotifier.load(new BlockCallback(26, this));


        // Both controls use the same listener class. The second argument selects the action: 0 for
        // the back icon, 1 for the filter row.
        backButton.setOnClickListener(new RecentFilterClickListener(this,0));
        filterItemLayout.setOnClickListener(new RecentFilterClickListener(this,1));



    }

    /**
     * The other show methods follow the same pattern. Exactly one frame ends up visible and the
     * other three fade to transparent. A new layout manager and adapter are built on every call.
     * Calling this twice with different lists therefore replaces the first adapter outright
     * instead of merging. The empty view is registered with the list so it can show when items is
     * empty.
     */
    public final void showAllList(String type,ArrayList items) {
        fadeIn(allFrame);
        fadeOut(missedFrame);
        fadeOut(incomingFrame);
        fadeOut(outgoingFrame);
        allList.setLayoutManager(new LinearLayoutManager(RecentFilterActivity.this, RecyclerView.VERTICAL, false ));
        allAdapter = new RecentCallsAdapter(this, items);
        allList.setAdapter(allAdapter);
        allList.setNoContentView(allEmptyView);
        titleText.setText(type);
        allAdapter.notifyDataSetChanged();
    }

    public final void showOutgoingList(String type, ArrayList items) {
        fadeOut(allFrame);
        fadeOut(missedFrame);
        fadeOut(incomingFrame);
        fadeIn(outgoingFrame);
        outgoingList.setLayoutManager(new LinearLayoutManager(RecentFilterActivity.this, RecyclerView.VERTICAL, false ));
        outgoingAdapter = new RecentCallsAdapter(this, items);
        outgoingList.setAdapter(outgoingAdapter);
        outgoingList.setNoContentView(outgoingEmptyView);
        titleText.setText(type);
        outgoingAdapter.notifyDataSetChanged();
    }

    public final void showIncomingList(String type, ArrayList items)
    {
        fadeOut(allFrame);
        fadeOut(missedFrame);
        fadeIn(incomingFrame);
        fadeOut(outgoingFrame);
        incomingList.setLayoutManager(new LinearLayoutManager(RecentFilterActivity.this, RecyclerView.VERTICAL, false ));
        incomingAdapter = new RecentCallsAdapter(this, items);
        incomingList.setAdapter(incomingAdapter);
        incomingList.setNoContentView(incomingEmptyView);
        titleText.setText(type);
        incomingAdapter.notifyDataSetChanged();

    }

    public final void showMissedList(String type, ArrayList items) {
        fadeOut(allFrame);
        fadeIn(missedFrame);
        fadeOut(incomingFrame);
        fadeOut(outgoingFrame);
        missedList.setLayoutManager(new LinearLayoutManager(RecentFilterActivity.this, RecyclerView.VERTICAL, false ));
        missedAdapter = new RecentCallsAdapter(this, items);
        missedList.setAdapter(missedAdapter);
        missedList.setNoContentView(missedEmptyView);
        titleText.setText(type);
        missedAdapter.notifyDataSetChanged();
    }
    /**
     * Visibility is set before the animation starts. A frame hidden by an earlier fadeOut would
     * otherwise animate its alpha while still invisible. The alpha goes to 1 over 200 ms.
     */
    public final void fadeIn(FrameLayout target) {
        target.setVisibility(View.VISIBLE);
        target.animate()
                .alpha(1f)
                .setDuration(200)
                .setListener(new AnimationListener(5,RecentFilterActivity.this));
    }
    /**
     * Only alpha is animated here, to 0 over 250 ms (50 ms longer than fadeIn). Any visibility
     * change at the end is left to PanelFadeListener, which receives the target.
     */
    public final void fadeOut(FrameLayout target) {
        target.animate()
                .alpha(0f)
                .setDuration(250)
                .setListener(new PanelFadeListener(RecentFilterActivity.this,1,target));
    }
}
