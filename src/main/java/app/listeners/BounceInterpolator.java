/*
 * Returns 0 at input 0, then swings around 1 with amplitude shrinking as e^(-input/0.2); at input
 * 1 it is within about 0.007 of 1.
 */
package app.listeners;

import android.view.animation.Interpolator;

public final class BounceInterpolator implements Interpolator {
    // Damped cosine oscillation that settles at 1
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        return (float) ((Math.pow(2.718281828459045d, (-input) / 0.2d) * (-1.0d) * Math.cos(input * 20.0d)) + 1.0d);
    }
}
