// Stands for a Play Core in-app review internal (renamed): the holder of the review component.
package reviewclient;

import components.ReviewComponent;

/** Holds the process-wide review component. */
public final class ReviewComponentHolder {
    public static ReviewComponent instance;
}
