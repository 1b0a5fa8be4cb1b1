package app.sms.ui;

import android.view.ViewGroup;

import java.util.HashMap;

import k1.q0_2;
import k1.w0_2;
import k1.x_2;

/**
 * MessageScreenFragment reads fragmentsByPosition to route search queries to the visible page.
 */
public final class MessagePagerAdapter extends o2.a_2 {
    public x_2 currentFragment = null;
    public boolean hasPendingUpdate;
    public final MessageScreenFragment messageScreen;
    public final q0_2 fragmentManager;
    public final HashMap<Integer, x_2> fragmentsByPosition;
    public k1.a_2 transaction = null;

    public MessagePagerAdapter(MessageScreenFragment messageScreenFragment, q0_2 fragmentManager) {
        this.messageScreen = messageScreenFragment;
        this.fragmentManager = fragmentManager;
        this.fragmentsByPosition = new HashMap<>();
    }

    @Override
    public final void c(ViewGroup viewGroup) {
        // -1 is View.NO_ID; a ViewPager used with this adapter must have an id.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public final void a(x_2 fragment) {
        // A single transaction is created lazily and reused across calls until something sets it
        // back to null.
        if (this.transaction == null) {
            this.transaction = new k1.a_2(this.fragmentManager);
        }
        k1.a_2 fragmentTransaction = this.transaction;
        q0_2 attachedManager = fragment.s;
        // A fragment owned by a different FragmentManager cannot be detached through this
        // transaction.
        if (attachedManager != null && attachedManager != fragmentTransaction.q) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        fragmentTransaction.b(new w0_2(6, fragment));
        // The reference is dropped when the detached fragment was the current one, so it does not
        // keep pointing at it.
        if (fragment.equals(this.currentFragment)) {
            this.currentFragment = null;
        }
    }
}
