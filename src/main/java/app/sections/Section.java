package app.sections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A titled section of items.
 */
public final class Section {

	public static final int UNIT = 0;

	static {
		// The wrapped list is not kept
		Collections.unmodifiableList((List) new ArrayList<>());
	}

	/**
	 * Title of this section
	 */
	public final String title;

	/**
	 * Items for this section
	 */
	public final List items;

	/**
	 * The title and items are stored as passed. The list is not copied, so changes made by the
	 * caller stay visible.
	 */
	public Section(String title, List items) {
		this.title = title;
		this.items = items;
	}

}
