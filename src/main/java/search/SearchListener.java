package search;

/**
 * A screen that reloads its list, for a search or when its data changes.
 */
public interface SearchListener {
    void onSearch(String query);
}
