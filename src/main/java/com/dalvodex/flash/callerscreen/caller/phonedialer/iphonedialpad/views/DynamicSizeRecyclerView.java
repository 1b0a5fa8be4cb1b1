/*
 * A RecyclerView that lays items out in a single grid column and keeps one AdapterObserver
 * attached to whichever adapter is current. The observer's a() is re-run whenever the adapter or
 * the no-content view changes. The observer is built with this view.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import recycler.AdapterObserver;

public class DynamicSizeRecyclerView extends RecyclerView {
    public View noContentView;

    public final AdapterObserver adapterDataObserver;

    public DynamicSizeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.adapterDataObserver = new AdapterObserver(2, this);
        if (attrs != null) {
            int[] attrsArray = {
                    android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // The column width is read but not used
            array.getDimensionPixelSize(0, -1);
            array.recycle();
        }
        // A span count of 1 gives one item per row.
        setLayoutManager(new GridLayoutManager(getContext(), 1));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        // Detaching from the old adapter first keeps the observer from being registered on two
        // adapters and from holding onto the old one.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(this.adapterDataObserver);
        }
        super.setAdapter(adapter);
        AdapterObserver adapterDataObserver = this.adapterDataObserver;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }
        // This runs even when adapter is null, so clearing the adapter also triggers the
        // observer's refresh.
        adapterDataObserver.a();
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }

    public void setNoContentView(View view) {
        this.noContentView = view;
        // Setting the no-content view runs the same refresh as changing the adapter.
        this.adapterDataObserver.a();
    }
}
