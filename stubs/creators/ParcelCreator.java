// Stands for the shared Parcelable.Creator of ExoPlayer's metadata entries, chosen by kind.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import media.metadata.AitDescriptor;

/** Creates metadata entries from a parcel; kind 24 is AitDescriptor. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(final Parcel parcel) {
        final String url = parcel.readString();
        return new AitDescriptor(parcel.readInt(), url);
    }

    @Override
    public Object[] newArray(final int size) {
        return new AitDescriptor[size];
    }
}
