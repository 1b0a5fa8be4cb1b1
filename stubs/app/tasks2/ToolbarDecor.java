// Stands for AppCompat's ToolbarWidgetWrapper under a renamed name.
package app.tasks2;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/** A toolbar used as an action bar: its window callback and whether its menu is ready. */
public class ToolbarDecor {
    public Toolbar toolbar;
    public CharSequence title;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
}
