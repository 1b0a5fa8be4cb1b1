package app.contracts;

/** The Recents tab: a submit reloads the call log. */
public interface CallLogScreen {
    void onQueryTextSubmit(String query);
}
