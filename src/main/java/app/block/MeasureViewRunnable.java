/*
 * Copies measured sizes into ContactsFragment once posted to a view's queue and run after layout.
 * Index 0 copies tempText's width and height into searchTextOffset and searchBoxHeight, and any
 * other index copies the search box's into searchWidthPx and searchHeightPx. These values gate and
 * size the resize animations in SearchFocusChangeListener and resetSearchBox.
 */
package app.block;

public final class MeasureViewRunnable implements Runnable {
    public final int axis;
    public final ContactsFragment target;

    public MeasureViewRunnable(ContactsFragment fragment, int key) {
        this.axis = key;
        this.target = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.axis) {
            case 0:
                ContactsFragment contactsFragment = this.target;
                // If tempText has not been laid out or is GONE, it reports 0 and the animations
                // stay disabled.
                contactsFragment.searchTextOffset = contactsFragment.tempText.getWidth();
                ContactsFragment contactsFragment2 = this.target;
                contactsFragment2.searchBoxHeight = contactsFragment2.tempText.getHeight();
                return;
            default:
                ContactsFragment contactsFragment3 = this.target;
                contactsFragment3.searchWidthPx = contactsFragment3.searchBox.getWidth();
                ContactsFragment contactsFragment4 = this.target;
                contactsFragment4.searchHeightPx = contactsFragment4.searchBox.getHeight();
                return;
        }
    }
}
