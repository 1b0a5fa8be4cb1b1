// Stands for AndroidX WindowInsetsCompat; e() is the top system-window inset.
package r0;

/** Window insets; nothing builds one (CollapsingToolbarLayout.A stays null), so e() is only declared. */
public abstract class e2_2 {
    public abstract int e();
}
