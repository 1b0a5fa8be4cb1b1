// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.work;

import android.content.ClipData;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.MenuItem;
import androidx.loader.content.Loader;

/** Placeholder with only the members its callers use. */
public interface z {
    ContentInfo u();

    ClipData a();

    int s();

    int w();

    void x();

    h4.k_2 b(AssetManager p0, String p1);

    h4.e_2 i(Uri p0);

    Object d();

    void e(app.work.o_2 p0, MenuItem p1);

    boolean n(Object p0);

    int l(Object p0);

    void f();

    void c(app.work.o_2 p0, boolean p1);

    void g(app.work.o_2 p0, o.q_2 p1);

    Object m();

    n4.u_2 k(n4.a0_2 p0);

    Object apply(Object p0);

    Loader<Object> onCreateLoader(int p0, Bundle p1);

    void onLoadFinished(Loader<Object> p0, Object p1);

    void onLoaderReset(Loader<Object> p0);

    void v(int p0, Object p1);

    void t();

    boolean q(app.work.o_2 p0);

    void h();

    void j();
}
