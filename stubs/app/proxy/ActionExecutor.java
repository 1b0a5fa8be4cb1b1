// Stand-in for a Google measurement SDK internal (renamed); no tracking, nothing runs through it.
package app.proxy;

/** Plain holder of the fields its callers read. */
public class ActionExecutor {
    public Object measurement;
}
