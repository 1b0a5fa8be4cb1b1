// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package audio;

/** Placeholder with only the members its callers use. */
public class Ac3Tables {
    public static int[] channelCounts;

    public static int[] sampleRates;

    public static int[] halfSampleRates;

    public static int[] blocksPerFrame;

    public static int[] bitrates;

    public static int frameSize(int p0, int p1) { return 0;
    }
}
