/*
 * Rebuilds many kinds of parcelable value objects from an Android Parcel, with one ParcelCreator
 * per kind chosen by the integer given to its constructor. createFromParcel switches on that
 * integer. For most kinds it first reads an object end position, then loops over tagged fields.
 * Each field's id comes from the low 16 bits of its header int, and the whole header goes to the
 * matching ParcelReader call; ids the branch does not list are skipped. After the loop it checks
 * the end and passes the collected locals to the target constructor. Kinds 12, 13, 14, 21 and
 * every unlisted value instead hand the parcel straight to the target class's constructor, and
 * newArray uses the same integer to allocate an array of the same class.
 */
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import base.Attribution;
import model.ComponentRef;
import model.ProviderRef;
import model.ServiceRef;
import v7.ParcelReader;

import java.util.ArrayList;

// Shared creator for several parcelable types; the type selects which one is read or allocated.
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Kind selector, fixed once the constructor runs. Both createFromParcel and newArray switch on
     * it: values 0 to 21 each pick a specific class, and any other value, including negatives,
     * reaches the RecordDefault branch in both methods.
     */
    public final int type;

    /**
     * Any int is accepted without checking. An unmatched value such as 22 or -1 is not rejected;
     * it makes this creator read and allocate RecordDefault.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object of the kind chosen by type, starting at the parcel's current data position.
     * A field absent from the parcel keeps its Java default (null, 0, false or 0.0f). If a field
     * id appears more than once, the later read overwrites the earlier local, so the last
     * occurrence wins.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Eighteen kinds share the tagged-field loop pattern: 0 to 11 and 15 to 20. Kinds 12, 13,
        // 14, 21 and the default delegate all reading to a constructor that takes the parcel.
        switch (type) {
            case 0: {
                // The end position is taken before any field is read, while the parcel still sits
                // at the object's start. Every loop condition below compares dataPosition against
                // it.
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                IBinder first = null;
                IBinder second = null;
                // The header readInt advances the position by four bytes on every pass, so the
                // loop always moves forward. Each field reader must consume exactly that field's
                // payload; otherwise the next readInt lands inside data and treats it as a header.
                while (parcel.dataPosition() < parcelEnd) {
                    int fieldHeader = parcel.readInt();
                    // The cast to char keeps only the low 16 bits as the field id. For example, a
                    // header of 65538 (0x10002) casts to 2 and fills second, while the full int
                    // still goes to readBinder.
                    switch ((char) fieldHeader) {
                        case 1:
                            // Id 1 fills first and id 2 fills second. Either binder stays null
                            // when its id is missing, so BinderPair can receive null in either
                            // position.
                            first = ParcelReader.readBinder(parcel, fieldHeader);
                            break;
                        case 2:
                            second = ParcelReader.readBinder(parcel, fieldHeader);
                            break;
                        default:
                            // A header whose id is not listed goes to skipField instead of ending
                            // the read. The branch then continues with the next header, so the
                            // recognised fields around it still decode.
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                // Called once after the loop, with the same end position read at the start. The
                // loop can exit with dataPosition past parcelEnd if the last field ran over, and
                // this call sees that final position.
                ParcelReader.ensureEnd(parcel, parcelEnd);
                // The arguments follow id order: the binder from id 1, then the one from id 2.
                return new BinderPair(first, second);
            }
            case 1: {
                // The largest kind: 58 ids between 1 and 65 are recognised, each read into a local
                // of the matching Java type. Ids 17, 22, 23, 24, 32, 38 and 62 have no case and go
                // to skipField.
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                // These initial values are what AppPayload receives for any id the parcel omits: 0
                // for ints and longs, 0.0f for floats, false for booleans, and null for strings,
                // bundles, lists and nested objects.
                int field1 = 0;
                Bundle field2 = null;
                ComponentRef field3 = null;
                ServiceRef field4 = null;
                String field5 = null;
                ApplicationInfo field6 = null;
                PackageInfo field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                Attribution field11 = null;
                Bundle field12 = null;
                int field13 = 0;
                ArrayList field14 = null;
                Bundle field15 = null;
                boolean field16 = false;
                // No field17 local exists because id 17 has no case below. The jump here from
                // field16 to field18 reflects that gap, not a missing declaration.
                int field18 = 0;
                int field19 = 0;
                float field20 = 0.0f;
                String field21 = null;
                long field25 = 0;
                String field26 = null;
                ArrayList field27 = null;
                String field28 = null;
                ContentRef field29 = null;
                ArrayList field30 = null;
                long field31 = 0;
                String field33 = null;
                float field34 = 0.0f;
                int field35 = 0;
                int field36 = 0;
                boolean field37 = false;
                String field39 = null;
                boolean field40 = false;
                String field41 = null;
                boolean field42 = false;
                int field43 = 0;
                Bundle field44 = null;
                String field45 = null;
                ProviderRef field46 = null;
                boolean field47 = false;
                Bundle field48 = null;
                String field49 = null;
                String field50 = null;
                String field51 = null;
                boolean field52 = false;
                ArrayList field53 = null;
                String field54 = null;
                ArrayList field55 = null;
                int field56 = 0;
                boolean field57 = false;
                boolean field58 = false;
                boolean field59 = false;
                ArrayList field60 = null;
                String field61 = null;
                EventInfo field63 = null;
                String field64 = null;
                Bundle field65 = null;
                while (parcel.dataPosition() < parcelEnd) {
                    int header = parcel.readInt();
                    // Ids are chosen with the same low-16-bit cast as kind 0. For example, a
                    // header of 65601 (0x10041) selects id 65 and reads field65 as a Bundle.
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 3:
                            // Nested parcelables are read through the target class's own CREATOR,
                            // so their inner layout is decoded by that class rather than by this
                            // switch. The result is cast back from the generic return type.
                            field3 = (ComponentRef) ParcelReader.readParcelable(parcel, header, ComponentRef.CREATOR);
                            break;
                        case 4:
                            field4 = (ServiceRef) ParcelReader.readParcelable(parcel, header, ServiceRef.CREATOR);
                            break;
                        case 5:
                            field5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = (ApplicationInfo) ParcelReader.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                            break;
                        case 7:
                            field7 = (PackageInfo) ParcelReader.readParcelable(parcel, header, PackageInfo.CREATOR);
                            break;
                        case 8:
                            field8 = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.readString(parcel, header);
                            break;
                        case 11:
                            field11 = (Attribution) ParcelReader.readParcelable(parcel, header, Attribution.CREATOR);
                            break;
                        case 12:
                            field12 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 13:
                            field13 = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            // Ids 14, 27, 30, 55 and 60 are all read as string lists into raw
                            // ArrayList locals.
                            field14 = ParcelReader.readStringList(parcel, header);
                            break;
                        case 15:
                            field15 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 16:
                            // Boolean ids such as 16, 37 and 40 default to false. An absent flag
                            // therefore cannot be told apart from one written as false.
                            field16 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            field18 = ParcelReader.readInt(parcel, header);
                            break;
                        case 19:
                            field19 = ParcelReader.readInt(parcel, header);
                            break;
                        case 20:
                            // Floats are not read through a ParcelReader helper here. The header
                            // and 4, the byte width of a Parcel float, go to ensureSize first, and
                            // then readFloat takes the value directly from the parcel.
                            ParcelReader.ensureSize(parcel, header, 4);
                            field20 = parcel.readFloat();
                            break;
                        case 21:
                            field21 = ParcelReader.readString(parcel, header);
                            break;
                        case 25:
                            // Ids 25 and 31 are the only long fields in this kind. They default to
                            // 0 when absent.
                            field25 = ParcelReader.readLong(parcel, header);
                            break;
                        case 26:
                            field26 = ParcelReader.readString(parcel, header);
                            break;
                        case 27:
                            field27 = ParcelReader.readStringList(parcel, header);
                            break;
                        case 28:
                            field28 = ParcelReader.readString(parcel, header);
                            break;
                        case 29:
                            field29 = (ContentRef) ParcelReader.readParcelable(parcel, header, ContentRef.CREATOR);
                            break;
                        case 30:
                            field30 = ParcelReader.readStringList(parcel, header);
                            break;
                        case 31:
                            field31 = ParcelReader.readLong(parcel, header);
                            break;
                        case 33:
                            field33 = ParcelReader.readString(parcel, header);
                            break;
                        case 34:
                            // Id 34 uses the same size check followed by a direct readFloat as id
                            // 20. The check must come first, so the four bytes are not consumed
                            // before the field's declared size is examined.
                            ParcelReader.ensureSize(parcel, header, 4);
                            field34 = parcel.readFloat();
                            break;
                        case 35:
                            field35 = ParcelReader.readInt(parcel, header);
                            break;
                        case 36:
                            field36 = ParcelReader.readInt(parcel, header);
                            break;
                        case 37:
                            field37 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 39:
                            field39 = ParcelReader.readString(parcel, header);
                            break;
                        case 40:
                            field40 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 41:
                            field41 = ParcelReader.readString(parcel, header);
                            break;
                        case 42:
                            field42 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 43:
                            field43 = ParcelReader.readInt(parcel, header);
                            break;
                        case 44:
                            field44 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 45:
                            field45 = ParcelReader.readString(parcel, header);
                            break;
                        case 46:
                            field46 = (ProviderRef) ParcelReader.readParcelable(parcel, header, ProviderRef.CREATOR);
                            break;
                        case 47:
                            field47 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 48:
                            field48 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 49:
                            field49 = ParcelReader.readString(parcel, header);
                            break;
                        case 50:
                            field50 = ParcelReader.readString(parcel, header);
                            break;
                        case 51:
                            field51 = ParcelReader.readString(parcel, header);
                            break;
                        case 52:
                            field52 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 53:
                            // Id 53 alone in this kind uses readList rather than readStringList,
                            // so it is decoded by a different routine than the other list ids.
                            field53 = ParcelReader.readList(parcel, header);
                            break;
                        case 54:
                            field54 = ParcelReader.readString(parcel, header);
                            break;
                        case 55:
                            field55 = ParcelReader.readStringList(parcel, header);
                            break;
                        case 56:
                            field56 = ParcelReader.readInt(parcel, header);
                            break;
                        case 57:
                            field57 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 58:
                            field58 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 59:
                            field59 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 60:
                            field60 = ParcelReader.readStringList(parcel, header);
                            break;
                        case 61:
                            field61 = ParcelReader.readString(parcel, header);
                            break;
                        case 63:
                            field63 = (EventInfo) ParcelReader.readParcelable(parcel, header, EventInfo.CREATOR);
                            break;
                        case 64:
                            field64 = ParcelReader.readString(parcel, header);
                            break;
                        case 65:
                            field65 = ParcelReader.readBundle(parcel, header);
                            break;
                        // This branch takes any id not listed above, including 0 and values above
                        // 65, so the parcel can carry extra fields without breaking the read.
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // Same end check as kind 0, run only after every field up to parcelEnd has been
                // consumed or skipped.
                ParcelReader.ensureEnd(parcel, parcelEnd);
                // Every local is passed positionally. Adding or removing an id means editing the
                // local declarations, the switch case and this argument list together, in
                // AppPayload's constructor parameter order.
                return new AppPayload(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15,
                        field16, field18, field19, field20, field21, field25, field26, field27, field28, field29, field30, field31, field33, field34, field40, field35, field36, field37, field39, field41, field42, field43,
                        field44, field45, field46, field47, field48, field49, field50, field51, field52, field53, field54, field55, field56, field57, field58, field59, field60,
                        field61, field63, field64, field65);
            }
            case 2: {
                // All nine ids, 1 to 9, are handled. Ids 1 and 3 read the platform ApplicationInfo
                // and PackageInfo through their own CREATORs.
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                ApplicationInfo field1 = null;
                String field2 = null;
                PackageInfo field3 = null;
                String field4 = null;
                int field5 = 0;
                String field6 = null;
                ArrayList field7 = null;
                boolean field8 = false;
                boolean field9 = false;
                // Same loop shape as the kinds above. Any header outside 1 to 9 is skipped.
                while (parcel.dataPosition() < parcelEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = (ApplicationInfo) ParcelReader.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                            break;
                        case 2:
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = (PackageInfo) ParcelReader.readParcelable(parcel, header, PackageInfo.CREATOR);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readStringList(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureEnd(parcel, parcelEnd);
                // The constructor arguments follow id order 1 to 9, with defaults for any id that
                // was absent.
                return new PackageSnapshot(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 3: {
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                // field3 is declared before field2 and passed first, so ItemList receives the list
                // from id 3 ahead of the boolean from id 2. Id 1 has no case here and is skipped.
                ArrayList field3 = null;
                boolean field2 = false;
                while (parcel.dataPosition() < parcelEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readStringList(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureEnd(parcel, parcelEnd);
                // The list is null and the flag false when the parcel carries neither id.
                return new ItemList(field3, field2);
            }
            case 4: {
                // Seven ids: strings at 1, 6 and 7, an int at 2, a Bundle at 3, bytes at 4 and a
                // boolean at 5.
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                String field1 = null;
                int field2 = 0;
                Bundle field3 = null;
                byte[] field4 = null;
                boolean field5 = false;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < parcelEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 4:
                            // Id 4 yields a byte array. When the parcel omits it, BlobPayload
                            // receives null rather than an empty array.
                            field4 = ParcelReader.readByteArray(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureEnd(parcel, parcelEnd);
                return new BlobPayload(field1, field2, field3, field4, field5, field6, field7);
            }
            case 5: {
                // A single-field kind, holding a file descriptor read through
                // ParcelFileDescriptor.CREATOR.
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                ParcelFileDescriptor fd = null;
                while (parcel.dataPosition() < parcelEnd) {
                    int header = parcel.readInt();
                    // With only one known id, an if replaces the switch. The same char cast
                    // applies, so only a header whose low 16 bits equal 2 fills fd.
                    if ((char) header == 2) {
                        fd = (ParcelFileDescriptor) ParcelReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.ensureEnd(parcel, parcelEnd);
                // fd stays null when id 2 never appears in the parcel.
                return new FileDescriptorHolder(fd);
            }
            case 6: {
                // Ids 1 to 14 except 8 are read. Id 8 has no case and is skipped, so there is no
                // field8 local.
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                Bundle field1 = null;
                Attribution field2 = null;
                ApplicationInfo field3 = null;
                String field4 = null;
                ArrayList field5 = null;
                PackageInfo field6 = null;
                String field7 = null;
                String field9 = null;
                Dimensions field10 = null;
                String field11 = null;
                boolean field12 = false;
                boolean field13 = false;
                Bundle field14 = null;
                while (parcel.dataPosition() < parcelEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 2:
                            field2 = (Attribution) ParcelReader.readParcelable(parcel, header, Attribution.CREATOR);
                            break;
                        case 3:
                            field3 = (ApplicationInfo) ParcelReader.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readStringList(parcel, header);
                            break;
                        case 6:
                            field6 = (PackageInfo) ParcelReader.readParcelable(parcel, header, PackageInfo.CREATOR);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            // Dimensions, which kind 15 below also builds directly, is read here
                            // as a nested object through its CREATOR.
                            field10 = (Dimensions) ParcelReader.readParcelable(parcel, header, Dimensions.CREATOR);
                            break;
                        case 11:
                            field11 = ParcelReader.readString(parcel, header);
                            break;
                        case 12:
                            field12 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            field13 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 14:
                            field14 = ParcelReader.readBundle(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureEnd(parcel, parcelEnd);
                // Arguments follow id order with 8 left out, so field9 comes right after field7.
                return new ExtendedPayload(field1, field2, field3, field4, field5, field6, field7, field9, field10, field11, field12, field13, field14);
            }
            case 7: {
                // Only ids 2 and 3 are read; id 1 and any others go to skipField.
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                ComponentRef field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < parcelEnd) {
                    int i = parcel.readInt();
                    // From this kind on, arrow-form cases are used. They never fall through, so no
                    // break is needed and the dispatch matches the colon-form branches above.
                    switch ((char) i) {
                        case 2 -> field2 = (ComponentRef) ParcelReader.readParcelable(parcel, i, ComponentRef.CREATOR);
                        case 3 -> field3 = ParcelReader.readString(parcel, i);
                        default -> ParcelReader.skipField(parcel, i);
                    }
                }
                ParcelReader.ensureEnd(parcel, parcelEnd);
                // NamedRef gets null for whichever reference or name the parcel omits.
                return new NamedRef(field2, field3);
            }
            case 8: {
                // A string at id 2 and an int at id 3; an absent id 3 leaves 0.
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                String field2 = null;
                int field3 = 0;
                while (parcel.dataPosition() < parcelEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureEnd(parcel, parcelEnd);
                return new StringIntPair(field2, field3);
            }
            case 9: {
                // Two strings from ids 1 and 2; either can reach StringPair as null.
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < parcelEnd) {
                    int i = parcel.readInt();
                    switch ((char) i) {
                        case 1 -> field1 = ParcelReader.readString(parcel, i);
                        case 2 -> field2 = ParcelReader.readString(parcel, i);
                        default -> ParcelReader.skipField(parcel, i);
                    }
                }
                ParcelReader.ensureEnd(parcel, parcelEnd);
                return new StringPair(field1, field2);
            }
            case 10: {
                // Ids 2 to 9 are read and id 1 is skipped: two strings, four booleans and two
                // string lists, passed in id order.
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                String field2 = null;
                String field3 = null;
                boolean field4 = false;
                boolean field5 = false;
                ArrayList field6 = null;
                boolean field7 = false;
                boolean field8 = false;
                ArrayList field9 = null;
                while (parcel.dataPosition() < parcelEnd) {
                    int i = parcel.readInt();
                    switch ((char) i) {
                        case 2 -> field2 = ParcelReader.readString(parcel, i);
                        case 3 -> field3 = ParcelReader.readString(parcel, i);
                        case 4 -> field4 = ParcelReader.readBoolean(parcel, i);
                        case 5 -> field5 = ParcelReader.readBoolean(parcel, i);
                        case 6 -> field6 = ParcelReader.readStringList(parcel, i);
                        case 7 -> field7 = ParcelReader.readBoolean(parcel, i);
                        case 8 -> field8 = ParcelReader.readBoolean(parcel, i);
                        case 9 -> field9 = ParcelReader.readStringList(parcel, i);
                        default -> ParcelReader.skipField(parcel, i);
                    }
                }
                ParcelReader.ensureEnd(parcel, parcelEnd);
                return new OptionsBundle(field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 11: {
                // Two strings, plus a ServiceRef and a ComponentRef read by their CREATORs. The
                // argument order follows ids 1 to 4.
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                String field1 = null;
                String field2 = null;
                ServiceRef field3 = null;
                ComponentRef field4 = null;
                while (parcel.dataPosition() < parcelEnd) {
                    int i = parcel.readInt();
                    switch ((char) i) {
                        case 1 -> field1 = ParcelReader.readString(parcel, i);
                        case 2 -> field2 = ParcelReader.readString(parcel, i);
                        case 3 -> field3 = (ServiceRef) ParcelReader.readParcelable(parcel, i, ServiceRef.CREATOR);
                        case 4 -> field4 = (ComponentRef) ParcelReader.readParcelable(parcel, i, ComponentRef.CREATOR);
                        default -> ParcelReader.skipField(parcel, i);
                    }
                }
                ParcelReader.ensureEnd(parcel, parcelEnd);
                return new CompositeRef(field1, field2, field3, field4);
            }
            // Kinds 12, 13 and 14 skip the tagged loop and hand the parcel, at its current
            // position, to the target constructor, which does all the reading of that object.
            case 12:
                return new ParcelRecordA(parcel);
            case 13:
                return new ParcelRecordB(parcel);
            case 14:
                return new ParcelRecordC(parcel);
            case 15: {
                // Six ints and one string. Dimensions receives them in id order 1 to 7, with 0 for
                // every int the parcel omits.
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                String field5 = null;
                int field6 = 0;
                int field7 = 0;
                while (parcel.dataPosition() < parcelEnd) {
                    int i = parcel.readInt();
                    switch ((char) i) {
                        case 1 -> field1 = ParcelReader.readInt(parcel, i);
                        case 2 -> field2 = ParcelReader.readInt(parcel, i);
                        case 3 -> field3 = ParcelReader.readInt(parcel, i);
                        case 4 -> field4 = ParcelReader.readInt(parcel, i);
                        case 5 -> field5 = ParcelReader.readString(parcel, i);
                        case 6 -> field6 = ParcelReader.readInt(parcel, i);
                        case 7 -> field7 = ParcelReader.readInt(parcel, i);
                        default -> ParcelReader.skipField(parcel, i);
                    }
                }
                ParcelReader.ensureEnd(parcel, parcelEnd);
                return new Dimensions(field1, field2, field3, field4, field5, field6, field7);
            }
            case 16: {
                // An int from id 1 and a byte array from id 2, passed in that order to
                // ParcelableBlob.
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                int id = 0;
                byte[] blobData = null;
                while (parcel.dataPosition() < parcelEnd) {
                    int i = parcel.readInt();
                    switch ((char) i) {
                        case 1 -> id = ParcelReader.readInt(parcel, i);
                        case 2 -> blobData = ParcelReader.readByteArray(parcel, i);
                        default -> ParcelReader.skipField(parcel, i);
                    }
                }
                ParcelReader.ensureEnd(parcel, parcelEnd);
                return new ParcelableBlob(id, blobData);
            }
            case 17: {
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                int field1 = 0;
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < parcelEnd) {
                    // An int at id 1 and strings at ids 2 and 3.
                    int i = parcel.readInt();
                    switch ((char) i) {
                        case 1 -> field1 = ParcelReader.readInt(parcel, i);
                        case 2 -> field2 = ParcelReader.readString(parcel, i);
                        case 3 -> field3 = ParcelReader.readString(parcel, i);
                        default -> ParcelReader.skipField(parcel, i);
                    }
                }
                ParcelReader.ensureEnd(parcel, parcelEnd);
                // LabeledValue takes the two strings first and the int from id 1 last, so its
                // argument order differs from id order.
                return new LabeledValue(field2, field3, field1);
            }
            case 18: {
                // Same field shape as kind 16, an int at id 1 and bytes at id 2, but built into
                // IntBlob. Only this creator's type tells the two kinds apart; nothing in the
                // parcel distinguishes them.
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                int field1 = 0;
                byte[] field2 = null;
                while (parcel.dataPosition() < parcelEnd) {
                    int i = parcel.readInt();
                    switch ((char) i) {
                        case 1 -> field1 = ParcelReader.readInt(parcel, i);
                        case 2 -> field2 = ParcelReader.readByteArray(parcel, i);
                        default -> ParcelReader.skipField(parcel, i);
                    }
                }
                ParcelReader.ensureEnd(parcel, parcelEnd);
                return new IntBlob(field1, field2);
            }
            case 19: {
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                // This local type shadows the creator's type field inside this block. It holds the
                // int read from id 1, not the kind selector.
                int type = 0;
                int position = 0;
                String label = null;
                int orderBy = 0;
                String text = null;
                while (parcel.dataPosition() < parcelEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1 -> type = ParcelReader.readInt(parcel, header);
                        case 2 -> position = ParcelReader.readInt(parcel, header);
                        case 3 -> label = ParcelReader.readString(parcel, header);
                        // Id 4 fills text and id 5 fills orderBy, the reverse of the order in
                        // which these locals are declared.
                        case 4 -> text = ParcelReader.readString(parcel, header);
                        case 5 -> orderBy = ParcelReader.readInt(parcel, header);
                        default -> ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.ensureEnd(parcel, parcelEnd);
                // Arguments are passed as ids 1, 2, 5, 3 and 4: type, position, orderBy, label,
                // text.
                return new IndexedLabel(type, position, orderBy, label, text);
            }
            case 20: {
                // An int index at id 1, bytes at id 2 and an int value at id 3.
                int parcelEnd = ParcelReader.readObjectEnd(parcel);
                int index = 0;
                byte[] data = null;
                int value = 0;
                while (parcel.dataPosition() < parcelEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1 -> index = ParcelReader.readInt(parcel, header);
                        case 2 -> data = ParcelReader.readByteArray(parcel, header);
                        case 3 -> value = ParcelReader.readInt(parcel, header);
                        default -> ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.ensureEnd(parcel, parcelEnd);
                // IndexedBlob takes the bytes from id 2 first, then the ints from ids 1 and 3.
                return new IndexedBlob(data, index, value);
            }
            // Kind 21 delegates to the RecordA constructor the same way kinds 12 to 14 do.
            case 21:
                return new RecordA(parcel);
            // Every type not matched above, whether negative or above 21, reads a RecordDefault
            // from the parcel. newArray mirrors this with its own default arm.
            default:
                return new RecordDefault(parcel);
        }
    }

    /**
     * Allocates an array of length n whose runtime element class is the class createFromParcel
     * returns for the same type. n goes straight into the array creation, so a negative n throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int n) {
        // Each arm must name the same class as the matching createFromParcel branch. A mismatch
        // would make storing a decoded object into the returned array fail with
        // ArrayStoreException.
        return switch (type) {
            // Kind 0 matches the BinderPair branch. Each following arm lines up with case numbers
            // 1 to 21 of createFromParcel in the same order.
            case 0 -> new BinderPair[n];
            case 1 -> new AppPayload[n];
            case 2 -> new PackageSnapshot[n];
            case 3 -> new ItemList[n];
            case 4 -> new BlobPayload[n];
            case 5 -> new FileDescriptorHolder[n];
            case 6 -> new ExtendedPayload[n];
            case 7 -> new NamedRef[n];
            case 8 -> new StringIntPair[n];
            case 9 -> new StringPair[n];
            case 10 -> new OptionsBundle[n];
            case 11 -> new CompositeRef[n];
            case 12 -> new ParcelRecordA[n];
            case 13 -> new ParcelRecordB[n];
            case 14 -> new ParcelRecordC[n];
            case 15 -> new Dimensions[n];
            case 16 -> new ParcelableBlob[n];
            case 17 -> new LabeledValue[n];
            case 18 -> new IntBlob[n];
            case 19 -> new IndexedLabel[n];
            case 20 -> new IndexedBlob[n];
            case 21 -> new RecordA[n];
            // Matches createFromParcel's default, so any unlisted type yields RecordDefault in
            // both methods.
            default -> new RecordDefault[n];
        };
    }
}
