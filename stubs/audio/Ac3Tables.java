// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; nothing runs through it.
package audio;

/** Placeholder with only the members its callers use. */
public class Ac3Tables {
    public static int[] channelCounts;

    public static int[] sampleRates;

    public static int[] halfSampleRates;

    public static int[] blocksPerFrame;

    public static int[] bitrates;

    public static int frameSize(int p0, int p1) {
        return 0;
    }
}
