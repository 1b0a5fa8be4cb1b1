/*
 * Hosts a tab strip over a ViewPager2 whose pages come from TabPagerAdapter. onViewCreated sets
 * the adapter first, then links tabs and pages through an m_2 mediator built with a
 * TabConfigurator of kind 4. It registers listeners on both sides and an adapter observer before
 * calling a(). Attaching before the adapter is set throws, and so does attaching twice.
 */
package app.block;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import b2.u0_2;

import com.dalvodex.flash.callerscreen.caller.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.callhistory.TabPagerAdapter;
import app.callbacks.SearchQueryListener;
import app.tabs.TabConfigurator;
import androidx.fragment.app.Fragment;
import yb.k_2;
import yb.l_2;
import yb.m_2;

public class BlockedTabsFragment extends Fragment implements SearchQueryListener {

    public ViewPager2 viewPager;
    public TabLayout tabLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blocked, container, false);
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        tabLayout = v.findViewById(R.id.tabLayout);
        viewPager = v.findViewById(R.id.viewPager);
        TabPagerAdapter adapter = new TabPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // Attach a mediator that keeps the tabs and the pager's pages in sync
        m_2 mediator = new m_2(tabLayout, viewPager, new TabConfigurator(4,this));
        if (mediator.e) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The adapter is read back from the pager and stored in d; a null here means setAdapter
        // was not called first.
        if ((mediator.d = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.e = true;
        // The k_2 listener on the pager holds the tab layout, and the l_2 listener on the tabs
        // holds the pager, so each side refers to the other.
        viewPager.registerOnPageChangeCallback(new k_2(tabLayout));
        tabLayout.addOnTabSelectedListener(new l_2(viewPager, true));
        mediator.d.registerAdapterDataObserver(new u0_2(3, mediator));
        mediator.a();
        selectDefaultTab();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }


    private void selectDefaultTab() {
        // Moves the indicator to the pager's current page with no offset, updating both the
        // selected text and the indicator position.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0f, true, true);
    }

    @Override
    public final void onQueryTextChange(String newText) {
    }
}
