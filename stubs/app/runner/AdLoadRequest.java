// Stand-in for Google Mobile Ads' AdRequest, built from an AdRequestBuilder.
package app.runner;

import adrequest.AdRequestBuilder;

/** An ad request; the loaders read the builder it was made from. */
public class AdLoadRequest {
    public final AdRequestBuilder request;
    public final AdRequestBuilder adRequest;

    public AdLoadRequest(AdRequestBuilder builder) {
        this.request = builder;
        this.adRequest = builder;
    }
}
