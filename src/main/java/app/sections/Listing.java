/*
 * Holds a listing's id, its items, its section header and its title as final fields. The items
 * list is stored as passed, not copied.
 */
package app.sections;

import app.storage.ExpressionParser;

import java.util.Collections;
import java.util.List;

public final class Listing {

	public static final int UNIT = 0;

	static {
		// The wrapped list is not kept
		Collections.unmodifiableList((List) new ExpressionParser(8).values);
	}

	public final ListingId id;

	public final List items;

	public final SectionLabel header;

	public final String title;

	public Listing(ListingId id, List items, SectionLabel header, String title) {
		this.id = id;
		this.items = items;
		this.header = header;
		this.title = title;
	}

}
