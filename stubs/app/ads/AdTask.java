// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Interface with only the members its callers use. */
public interface AdTask {
    void sendRequest(AdRequestParams p0, AdRequestInfo p1, AdTaskInput p2) throws AdLoadException;

    Object buildResponse(AdRequestParams p0, AdRequestInfo p1, AdTaskInput p2) throws AdRequestException;
}
