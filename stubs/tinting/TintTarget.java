// Stands for the tinted view state a library's tint callback reads.
package tinting;

import android.content.res.ColorStateList;

/** A tint list and the state to pick its color for. */
public class TintTarget {
    public ColorStateList tintList;
    public int[] state;
}
