// Stand-in for a Play services internal (no network, no sign-in).
package logging;

/** Names a Play service API. */
public class ServiceType {
}
