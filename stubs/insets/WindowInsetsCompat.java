// Stands for AndroidX WindowInsetsCompat under a renamed name, handing on to the real one.
package insets;

/** A view's window insets; impl is the AndroidX object. */
public final class WindowInsetsCompat {
    public final androidx.core.view.WindowInsetsCompat impl;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat impl) {
        this.impl = impl;
    }

    public int getSystemWindowInsetLeft() {
        return impl.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetTop() {
        return impl.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetRight() {
        return impl.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetBottom() {
        return impl.getSystemWindowInsetBottom();
    }

    public WindowInsetsCompat replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(impl.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
