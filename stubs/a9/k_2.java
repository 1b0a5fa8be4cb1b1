// Stand-in for Google Mobile Ads' LoadAdError; the stand-in loads never fail.
package a9;

/** A failed ad load. */
public class k_2 {
}
