// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package support;

/** Placeholder with only the members its callers use. */
public class NameMapper {

    /** The target name at the source name's index, or null when the name is not listed. */
    public static String map(String name, String[] sources, String[] targets) {
        for (int i = 0; i < sources.length && i < targets.length; i++) {
            if (sources[i].equals(name)) {
                return targets[i];
            }
        }
        return null;
    }
}
