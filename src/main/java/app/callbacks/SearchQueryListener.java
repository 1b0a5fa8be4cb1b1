package app.callbacks;

/**
 * A list screen searched from the Home box: a changed text filters the list, a submit reloads it.
 */
public interface SearchQueryListener extends search.SearchQueryListener {
    default void onQueryTextSubmit(String query) {
    }

    void onQueryTextChange(String newText);

    @Override
    default void onQueryChanged(String query) {
        onQueryTextChange(query);
    }
}
