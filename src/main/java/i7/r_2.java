/*
 * Tracks period entries for a player: a list b, the single entries d, e and f, and a map c from
 * entries to m2_2 timelines. The static b returns the entry that matches the player's current
 * state, using c as the test. d rebuilds the map, and a picks the timeline each entry is stored
 * under.
 */
package i7;

import h7.k2_2;
import h7.m2_2;
import h7.x1_2;

import kc.b1_2;
import kc.f0_2;
import kc.h0_2;
import kc.j0_2;
import kc.k0_2;
import kc.w0_2;

import w8.b0_2;

/**
 * Keeps a list of period entries and a map from those entries to their source objects.
 */
public final class r_2 {
    public h8.s_2 d;
    public h8.s_2 e;
    public h8.s_2 f;
    public final k2_2 a;
    public h0_2 b;
    public b1_2 c;

    public r_2(final k2_2 player) {
        this.a = player;
        final f0_2 b = h0_2.b;
        this.b = w0_2.e;
        this.c = b1_2.g;
    }

    public static h8.s_2 b(final x1_2 player, final h0_2 list, final h8.s_2 period, final k2_2 window) {
        final m2_2 f = player.F();
        final int p = player.p();
        Object m;
        if (f.q()) {
            m = null;
        } else {
            m = f.m(p);
        }
        int b;
        // b is -1 when player.e() or f.q() is true; otherwise it comes from the window for p and
        // the player's L value less window.g().
        if (player.e() || f.q()) {
            b = -1;
        } else {
            b = f.f(p, window).b(b0_2.x(player.L()) - window.g());
        }
        for (int i = 0; i < list.size(); ++i) {
            final h8.s_2 o = (h8.s_2) list.get(i);

            // Return the first entry that matches the player's current state.
            if (c(o, m, player.e(), player.v(), player.y(), b)) {
                return o;
            }
        }
        // period is tried only when the list is empty, so a non-empty list with no match returns
        // null.
        if (list.isEmpty() && period != null && c(period, m, player.e(), player.v(), player.y(), b)) {
            return period;
        }
        return null;
    }

    public static boolean c(final h8.s_2 o, final Object o2, final boolean b, final int n, final int n2, final int n3) {
        // Example: with b false and n3 = 2, an entry matches when its key equals o2, its b is -1
        // and its e is 2.
        return o.a.equals(o2) && ((b && o.b == n && o.c == n2) || (!b && o.b == -1 && o.e == n3));
    }

    public final void a(final j0_2 j0_2, final h8.s_2 s_2, final m2_2 m2_2) {
        if (s_2 == null) {
            return;
        }
        // When the new timeline does not know the entry's key, the entry keeps its timeline from
        // the previous map, and is dropped if it had none there.
        if (m2_2.b(s_2.a) == -1) {
            final m2_2 m2_3 = (m2_2) this.c.get(s_2);
            if (m2_3 == null) {
                return;
            }
            j0_2.b(s_2, m2_3);
        } else {
            j0_2.b(s_2, m2_2);
        }
    }

    public final void d(final m2_2 m2_2) {
        final j0_2 a = k0_2.a();
        if (this.b.isEmpty()) {
            this.a(a, this.e, m2_2);
            // f is added only when eb.e_2.l(f, e) is false, and d only when that check is false
            // against both e and f.
            if (!eb.e_2.l(this.f, this.e)) {
                this.a(a, this.f, m2_2);
            }
            if (!eb.e_2.l(this.d, this.e) && !eb.e_2.l(this.d, this.f)) {
                this.a(a, this.d, m2_2);
            }
        } else {
            for (int i = 0; i < this.b.size(); ++i) {
                this.a(a, (h8.s_2) this.b.get(i), m2_2);
            }
            if (!this.b.contains(this.d)) {
                this.a(a, this.d, m2_2);
            }
        }
        // Assigned only after every call to a, since those calls read the old map for their
        // fallback.
        this.c = a.a();
    }
}
