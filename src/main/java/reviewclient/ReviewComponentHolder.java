package reviewclient;

import components.ReviewComponent;

/** Holds the process-wide review component. */
public final class ReviewComponentHolder {
    public static ReviewComponent instance;
}
