// Stands for RecyclerView.ViewHolder under its obfuscated name.
package androidx.recyclerview.widget;

import android.view.View;

/** A row holder; a is its item view, d() its adapter position. */
public class f_2 extends RecyclerView.ViewHolder {
    public final View a;

    public f_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int d() {
        return getAdapterPosition();
    }
}
