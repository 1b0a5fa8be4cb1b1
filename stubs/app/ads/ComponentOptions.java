// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Options for building an ad component. */
public class ComponentOptions {
}
