/*
 * Client-side Binder proxy for the measurement service interface named in the constructor. Each
 * method takes a fresh parcel from obtainParcel, writes its arguments in a fixed order and sends
 * it with a numeric transaction code. It uses transactVoid when nothing comes back, or
 * transactForResult, after which it reads the reply and recycles it. Every method's write order
 * and code must match what the remote service reads, or the call is decoded wrongly.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.ads.RemoteStub;
import app.measurement2.ParcelUtils;

import java.util.List;

public final class MeasurementServiceProxy extends RemoteStub
        implements UploadService {

    public MeasurementServiceProxy(IBinder instance) {
        super(instance, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
    }

    /**
     * AppMetadata, the delivery callback parcelable and then the callback's binder go out in that
     * order under code 29; writeStrongInterface writes the callback as a binder object.
     */
    @Override public void uploadBatch(
            AppMetadata data,
            BatchDeliveryCallback requestParams,
            UploadCallback callback
    ) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, data);
        ParcelUtils.writeParcelable(args, requestParams);
        ParcelUtils.writeStrongInterface(args, callback);
        this.transactVoid(args, 29);
    }

    @Override public void resetData(AppMetadata data) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, data);
        this.transactVoid(args, 25);
    }

    @Override public void startUpload(AppMetadata data) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, data);
        this.transactVoid(args, 6);
    }

    @Override public void registerApp(AppMetadata data) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, data);
        this.transactVoid(args, 26);
    }

    /**
     * The bundle is written first and the metadata second, and the service must read them in that
     * order under code 19.
     */
    @Override
    public void setDefaultParams(
            Bundle requestParams,
            AppMetadata metadata
    ) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, requestParams);
        ParcelUtils.writeParcelable(args, metadata);
        this.transactVoid(args, 19);
    }

    /**
     * Plain values are written directly rather than as parcelables: the long timestamp first, then
     * three strings, any of which may be null because writeString accepts null.
     */
    @Override
    public void logAppEvent(
            long timestamp,
            String requestType,
            String event,
            String params
    ) {
        Parcel args = obtainParcel();
        args.writeLong(timestamp);
        args.writeString(requestType);
        args.writeString(event);
        args.writeString(params);
        this.transactVoid(args, 10);
    }

    @Override
    public void unregisterApp(AppMetadata data) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, data);
        this.transactVoid(args, 27);
    }

    /**
     * Same layout as uploadBatch (metadata, parcelable, then callback binder) but under code 31,
     * with no reply read here.
     */
    @Override public void registerTriggerUris(
            AppMetadata data,
            Bundle params,
            TriggerUrisCallback callback
    ) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, data);
        ParcelUtils.writeParcelable(args, params);
        ParcelUtils.writeStrongInterface(args, callback);
        this.transactVoid(args, 31);
    }

    @Override
    public void setConsentParams(AppMetadata data, ConsentParcel params) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, data);
        ParcelUtils.writeParcelable(args, params);
        this.transactVoid(args, 30);
    }

    @Override
    public void storeEvent(EventRecord event, AppMetadata data) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, event);
        ParcelUtils.writeParcelable(args, data);
        this.transactVoid(args, 1);
    }

    @Override
    public void storeUserAttribute(
            UserAttribute data,
            AppMetadata metadata
    ) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, data);
        ParcelUtils.writeParcelable(args, metadata);
        this.transactVoid(args, 2);
    }

    @Override public void beginSession(AppMetadata data) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, data);
        this.transactVoid(args, 18);
    }

    @Override
    public void storeConditionalProperty(
            ConditionalProperty data,
            AppMetadata metadata
    ) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, data);
        ParcelUtils.writeParcelable(args, metadata);
        this.transactVoid(args, 12);
    }

    @Override public void endSession(AppMetadata data) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, data);
        this.transactVoid(args, 20);
    }

    /**
     * The reply's byte array is copied out with createByteArray before the reply is recycled;
     * createByteArray returns null when the service wrote a negative length.
     */
    @Override public byte[] getEventBytes(EventRecord event, String name) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, event);
        args.writeString(name);
        Parcel reply = this.transactForResult(args, 9);
        byte[] result = reply.createByteArray();
        reply.recycle();
        return result;
    }

    /**
     * The reply is decoded with BundleParcelable.CREATOR under code 21, and it is recycled only
     * after the object is built.
     */
    @Override
    public BundleParcelable getSessionParams(AppMetadata data) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, data);
        Parcel reply = this.transactForResult(args, 21);
        BundleParcelable result = (BundleParcelable) ParcelUtils.readParcelable(reply, BundleParcelable.CREATOR);
        reply.recycle();
        return result;
    }

    @Override public void initialize(AppMetadata data) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, data);
        this.transactVoid(args, 4);
    }

    /**
     * readString returns whatever string the service wrote, including null, and the reply is
     * recycled after reading.
     */
    @Override public String getAppInstanceId(AppMetadata data) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, data);
        Parcel reply = this.transactForResult(args, 11);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    /**
     * Metadata is written before the bundle even though the parameters are declared the other way
     * round, so reordering the writes to match the signature would change what the service reads.
     */
    @Override
    public List getTriggerUris(
            Bundle params, AppMetadata metadata
    ) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, metadata);
        ParcelUtils.writeParcelable(args, params);
        Parcel reply = this.transactForResult(args, 24);
        List<TriggerUri> result = reply.createTypedArrayList(TriggerUri.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * The boolean travels as an int, 1 for true and 0 for false, between the two strings and the
     * metadata; the reply is a typed list of UserAttribute built with its CREATOR.
     */
    @Override public List getUserAttributes(String requestName, String requestCategory, boolean requestType, AppMetadata metadata)
    {
        Parcel args = this.obtainParcel();
        args.writeString(requestName);
        args.writeString(requestCategory);
        ClassLoader classLoader = ParcelUtils.classLoader;
        args.writeInt(requestType ? 1 : 0);
        ParcelUtils.writeParcelable(args, metadata);
        Parcel reply = this.transactForResult(args, 14);
        java.util.List<UserAttribute> result =
                reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * Two strings and then the metadata go out under code 16, and the reply comes back as a list
     * of ConditionalProperty.
     */
    @Override public List getConditionalProperties(String param, String name, AppMetadata metadata)
    {
        Parcel args = this.obtainParcel();
        args.writeString(param);
        args.writeString(name);
        ParcelUtils.writeParcelable(args, metadata);
        Parcel reply = this.transactForResult(args, 16);
        java.util.List<ConditionalProperty> result =
                reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * Unlike getConditionalProperties, this sends three plain strings and no metadata, under code
     * 17.
     */
    @Override public List getConditionalPropertiesForOrigin(String param, String param2, String param3)
    {
        Parcel params = this.obtainParcel();
        params.writeString(param);
        params.writeString(param2);
        params.writeString(param3);
        Parcel reply = this.transactForResult(params, 17);
        java.util.List<ConditionalProperty> result = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * Three strings followed by the boolean encoded as 1 or 0 go out under code 15; the reply is a
     * UserAttribute list.
     */
    @Override public List getUserAttributesForOrigin(String param, String param2, String param3, boolean includeAll)
    {
        Parcel params = this.obtainParcel();
        params.writeString(param);
        params.writeString(param2);
        params.writeString(param3);
        ClassLoader classLoader = ParcelUtils.classLoader;
        params.writeInt(includeAll ? 1 : 0);
        Parcel reply = this.transactForResult(params, 15);
        java.util.List<UserAttribute> result = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return result;
    }
}
