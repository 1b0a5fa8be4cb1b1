// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package adservices;

import platform.PlatformCheck;

/** Placeholder with only the members its callers use. */
public class Instance {
    public ErrorReporter errorReporter;

    public PlatformCheck platform;

    public Object clock;
}
