package app.sections;

import app.events.MultiPurposeDelegate;

/**
 * Section header for {@link Listing}s
 */
public final class SectionLabel {

	public static final int UNIT = 0;

	static {
		// The created instance is not kept
		new MultiPurposeDelegate(27);
	}

	/**
	 * The label for the section
	 */
	public final LabelText label;

	/**
	 * The label is stored as passed, with no null check.
	 */
	public SectionLabel(LabelText label) {
		this.label = label;
	}

}
