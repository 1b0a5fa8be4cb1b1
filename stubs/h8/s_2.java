// Stands for ExoPlayer's MediaSource.MediaPeriodId under its obfuscated name.
package h8;

/** Names a media period: its uid, ad group and ad index, and the next ad group index. */
public class s_2 {
    public Object a;
    public int b;
    public int c;
    public int e;
}
