// Stands for the pinned-header list library's section record, under a renamed name.
package app.indexer;

/** One A-Z section of a list: its title and the position of its first row. */
public final class SectionEntry {
    public final String title;
    public final int start;

    public SectionEntry(String title, int start) {
        this.title = title;
        this.start = start;
    }

    @Override
    public String toString() {
        return title;
    }
}
