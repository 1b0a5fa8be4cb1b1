// Stand-in for a Google Mobile Ads SDK internal (the parameters of a search-ads query).
package app.tasks2;

/** Query parameters of an ad request. */
public class AdParams {
    public Object query;
    public Object pubId;
    public Object appVersion;
    public Object extras;
}
