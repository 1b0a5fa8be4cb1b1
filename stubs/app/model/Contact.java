// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.model;

/** Placeholder with only the members its callers use. */
public class Contact {
    public Object id;

    public Object number;

    public Object name;

    public Object displayName;

    public Object photoUri;
}
