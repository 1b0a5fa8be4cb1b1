// Stands for a renamed library internal (Material circular reveal helper); a plain placeholder for the cases TypedDelegate names.
package n6;

import android.animation.Animator;
import android.view.View;

/** A view with its hide (b) and reveal (c) animators. */
public class d_2 {
    public View a;
    public Animator b;
    public Animator c;

    public void a() {
    }
}
