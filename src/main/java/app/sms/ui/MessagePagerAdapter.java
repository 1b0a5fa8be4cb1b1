/*
 * Creates the three message pages for a ViewPager and manages them through one FragmentManager.
 * instantiateItem and destroyItem only queue add, attach or detach steps on a shared transaction,
 * and finishUpdate commits it at once. Each page gets a tag built from the container id and
 * position, so a fragment the manager still holds is found and reattached instead of being created
 * again. setPrimaryItem gives menu visibility to the shown page alone.
 */
package app.sms.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.dalvodex.flash.callerscreen.caller.R;

import java.util.HashMap;


/**
 * The Inbox, Spam and Blocked pages, each fragment attached once and detached when it leaves the
 * pager's window. MessageScreenFragment reads fragmentsByPosition to route search queries to the visible page.
 */
public final class MessagePagerAdapter extends PagerAdapter {
    /**
     * The page whose menu is visible. It is null before the first setPrimaryItem call and after
     * that page is detached.
     */
    public Fragment currentFragment = null;
    public boolean hasPendingUpdate;
    public final MessageScreenFragment messageScreen;
    public final FragmentManager fragmentManager;
    /**
     * Entries are written on instantiation and not removed on detach, so a lookup returns the last
     * fragment made for that position.
     */
    public final HashMap<Integer, Fragment> fragmentsByPosition;
    /**
     * Begun lazily and shared by every step until finishUpdate commits it and sets it back to
     * null.
     */
    public FragmentTransaction transaction = null;

    public MessagePagerAdapter(MessageScreenFragment messageScreenFragment, FragmentManager fragmentManager) {
        this.messageScreen = messageScreenFragment;
        this.fragmentManager = fragmentManager;
        this.fragmentsByPosition = new HashMap<>();
    }

    @Override
    public final int getCount() {
        return 3;
    }

    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new InboxFragment();
            case 1:
                return new SpamFragment();
            default:
                // Any position of 2 or more gives the Blocked page, and getCount keeps positions
                // within 0 to 2.
                return new BlockedFragment();
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Indexed by position, so the title order must match the order in getItem.
        int[] titles = {R.string.inbox, R.string.spam, R.string.blocked};
        return messageScreen.getString(titles[position]);
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // -1 is View.NO_ID. The container id is needed both for the fragment tag and for adding
        // fragments to the container.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }
        // Example: a pager with id 42 tags its Spam page "android:switcher:42:1".
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment existing = this.fragmentManager.findFragmentByTag(tag);
        Fragment fragment;
        if (existing != null) {
            fragment = (Fragment) existing;
            this.transaction.attach(fragment);
        } else {
            fragment = getItem(position);
            this.transaction.add(container.getId(), fragment, tag);
        }
        if (fragment != this.currentFragment) {
            // New or reattached pages start with their menu hidden until setPrimaryItem picks one.
            fragment.setMenuVisibility(false);
        }
        this.fragmentsByPosition.put(position, fragment);
        return fragment;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        a((Fragment) object);
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != this.currentFragment) {
            if (this.currentFragment != null) {
                this.currentFragment.setMenuVisibility(false);
            }
            fragment.setMenuVisibility(true);
            this.currentFragment = fragment;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        if (this.transaction != null) {
            // Committing now, even after state is saved, applies the add, attach and detach steps
            // within this update pass.
            this.transaction.commitNowAllowingStateLoss();
            this.transaction = null;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    public final void a(Fragment fragment) {
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }
        FragmentTransaction fragmentTransaction = this.transaction;
        FragmentManager attachedManager = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
        // Detaching is allowed only for fragments that are not added, or are added to this
        // adapter's manager.
        if (attachedManager != null && attachedManager != this.fragmentManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        fragmentTransaction.detach(fragment);
        if (fragment.equals(this.currentFragment)) {
            this.currentFragment = null;
        }
    }
}
