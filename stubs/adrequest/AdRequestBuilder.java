// Stand-in for Google Mobile Ads' AdRequest.Builder: an empty request.
package adrequest;

/** Builds an ad request; the stand-in request carries nothing. */
public class AdRequestBuilder {
}
