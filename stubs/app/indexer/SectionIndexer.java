// Stands for the pinned-header list library's alphabet indexer, under a renamed name.
package app.indexer;

import java.util.ArrayList;

/**
 * Groups rows by the upper-cased first letter of their titles, given in list order; a title that
 * does not start with a letter goes under "#".
 */
public final class SectionIndexer implements android.widget.SectionIndexer {
    public final SectionEntry[] sections;
    public final int[] sectionOfRow;

    public SectionIndexer(String[] titles) {
        ArrayList<SectionEntry> list = new ArrayList<>();
        sectionOfRow = new int[titles.length];
        String last = null;
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            String letter = title == null || title.isEmpty() || !Character.isLetter(title.charAt(0)) ? "#" : title.substring(0, 1).toUpperCase();
            if (!letter.equals(last)) {
                list.add(new SectionEntry(letter, i));
                last = letter;
            }
            sectionOfRow[i] = list.size() - 1;
        }
        sections = list.toArray(new SectionEntry[0]);
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    @Override
    public int getPositionForSection(int section) {
        if (sections.length == 0) {
            return 0;
        }
        return sections[Math.max(0, Math.min(section, sections.length - 1))].start;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (sectionOfRow.length == 0) {
            return 0;
        }
        return sectionOfRow[Math.max(0, Math.min(position, sectionOfRow.length - 1))];
    }
}
