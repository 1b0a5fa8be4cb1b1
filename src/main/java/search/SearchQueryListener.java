package search;

/**
 * A screen that filters its list by the text typed in the Home search box.
 */
public interface SearchQueryListener {
    void onQueryChanged(String query);
}
