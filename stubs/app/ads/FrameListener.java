// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; nothing runs through it.
package app.ads;

/** Callback placeholder; every call is ignored. */
public class FrameListener extends Controller {
}
