// Stands for AndroidX's fragment transaction record (BackStackRecord) under its renamed members.
package fragments;

import androidx.fragment.app.FragmentTransaction;

/** A fragment transaction on a FragmentHost, handing on to FragmentTransaction. */
public final class TransactionRecord {
    public final FragmentTransaction transaction;
    public boolean backStackAllowed = true;
    public boolean backStackEnabled;
    public String backStackName;

    public TransactionRecord(FragmentHost host) {
        this.transaction = host.manager.beginTransaction();
    }

    /** Op 2 is a replace. */
    public void replace(int containerId, ScreenFragment fragment, String tag, int op) {
        transaction.replace(containerId, fragment, tag);
    }

    public int commit(boolean allowStateLoss) {
        if (backStackEnabled) {
            transaction.addToBackStack(backStackName);
        }
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
