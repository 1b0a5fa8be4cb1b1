/*
 * Holds one application entry that MetadataDecoder builds from a table section: a control code and
 * the URL joined from its descriptors. It has no wrapped format or bytes, and it adds nothing to a
 * media metadata builder. Its string form and parcel both carry only these two fields, and CREATOR
 * delegates reading to a ParcelCreator.
 */
package media.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import media.FormatWrapper;
import media.MetadataBuilder;

import metadata.MetadataEntry;

import text.StringFormatter;

public final class AitDescriptor implements MetadataEntry {
    public static final Parcelable.Creator<AitDescriptor> CREATOR = new ParcelCreator(24);
    public final int controlCode;
    public final String url;

    public AitDescriptor(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final FormatWrapper getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final void populateMediaMetadata(MetadataBuilder builder) {
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringFormatter.capacity(this.url, 33));
        sb.append("Ait(controlCode=");
        sb.append(this.controlCode);
        sb.append(",url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The URL is written before the control code, so a reader must take the string first and
        // then the int.
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
