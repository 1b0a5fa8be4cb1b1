// Stands for Material's TabLayoutMediator adapter observer under its obfuscated name.
package b2;

import androidx.recyclerview.widget.RecyclerView;

import yb.m_2;

/** Rebuilds the mediator's tabs when the pager's pages change (kind 3). */
public final class u0_2 extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final m_2 mediator;

    public u0_2(int kind, m_2 mediator) {
        this.kind = kind;
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.a();
    }
}
