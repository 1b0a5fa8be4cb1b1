// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.tasks2;

import android.net.Uri;
import android.view.View;
import app.fetchers.DataFetcher;
import app.loader.LoaderRegistry;
import app.loader.ModelLoader;

/** Placeholder with only the members its callers use. */
public interface PageChangeListener {
    void onPageScrolled(int p0, float p1);

    void onPageSelected(int p0);

    void onPageScrollStateChanged(int p0);

    boolean perform(View p0);

    short readByte() throws app.imaging.EndOfDataException;

    int readUnsignedShort() throws app.imaging.EndOfDataException;

    DataFetcher openFetcher(Uri p0);

    ModelLoader createDecoder(LoaderRegistry p0);

    long skip(long p0);

    int read(int p0, byte[] p1);

    void reset();

    void mark();

    int getIndex(Object p0);

    void onReset();

    boolean isSelected(Object p0);

    Object createClient();

    void stopAnimation();
}
