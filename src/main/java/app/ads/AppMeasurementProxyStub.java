/*
 * Decodes incoming binder transactions numbered 1 to 19 and maps each onto the MeasurementHost
 * held in the executor's measurement field. Cases that only hand work off (1, 3, 4, 7, 8, 13, 14,
 * 15, 19) post a task to the host and break to a shared empty reply. Cases 5, 6, 9, 12 and 18
 * answer straight from the host. Cases 2, 10, 11, 16 and 17 post a task with an ActivityInfoParser
 * and block on it for the result. Cases that read arguments read them in a fixed order, then call
 * ParcelUtil.checkEnd before acting.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import app.dynamic.ObjectHandle;
import app.dynamic.ObjectWrapper;
import app.measurement2.ActivityInfo;
import app.measurement2.ActivityInfoParser;
import app.measurement2.BundleActionTask;
import app.measurement2.BundleTask;
import app.measurement2.EntryTask;
import app.measurement2.EventTask;
import app.measurement2.MeasurementHost;
import app.measurement2.NameTask;
import app.measurement2.PropertyTask;
import app.measurement2.ScreenInfoTask;
import app.proxy.ActionExecutor;

import java.util.List;
import java.util.Map;

public final class AppMeasurementProxyStub extends BinderStub {
    /**
     * Only its measurement field is used, and every case casts it to MeasurementHost, so it must
     * hold one or the call throws ClassCastException.
     */
    public final ActionExecutor executor;

    public AppMeasurementProxyStub(ActionExecutor actionExecutor) {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
        this.executor = actionExecutor;
    }

    @Override
    public final boolean onTransact(int transactionCode, Parcel source, Parcel destination) {
        // These are defaults for cases that may leave them unset. Only case 15 assigns wrapped, so
        // case 4 always sees it as null. Flag can become true only inside case 5, which returns on
        // its own.
        Activity activity = null;
        Object wrapped = null;
        boolean flag = false;
        ActionExecutor executor = this.executor;
        String value;
        switch (transactionCode) {
            case 1: {
                // Fire-and-forget: the parser handed to the BundleTask is never read, so the reply
                // holds only the no-exception header written after the switch.
                Bundle bundle = (Bundle) ParcelUtil.readTyped(source, Bundle.CREATOR);
                ParcelUtil.checkEnd(source);
                MeasurementHost host = (MeasurementHost) executor.measurement;
                ActivityInfoParser parser = new ActivityInfoParser();
                host.post(new BundleTask(host, bundle, parser, 0));
                break;
            }
            case 2: {
                Bundle bundle = (Bundle) ParcelUtil.readTyped(source, Bundle.CREATOR);
                ParcelUtil.checkEnd(source);
                MeasurementHost host = (MeasurementHost) executor.measurement;
                ActivityInfoParser parser = new ActivityInfoParser();
                host.post(new BundleTask(host, bundle, parser, 0));
                // This is the same task as case 1, but the call blocks until awaitBundle returns,
                // with 5000 as its wait limit, then writes the bundle with writeTyped after the
                // header.
                Bundle result = parser.awaitBundle(5000L);
                destination.writeNoException();
                ParcelUtil.writeTyped(destination, result);
                return true;
            }
            case 3: {
                // Two strings, then a typed Bundle: the caller must write them in exactly this
                // order.
                String first = source.readString();
                String second = source.readString();
                Bundle bundle = (Bundle) ParcelUtil.readTyped(source, Bundle.CREATOR);
                ParcelUtil.checkEnd(source);
                MeasurementHost host = (MeasurementHost) executor.measurement;
                host.post(new EventTask(host, first, second, bundle));
                break;
            }
            case 4: {
                String first = source.readString();
                String second = source.readString();
                ObjectHandle handle = ObjectWrapper.asInterface(source.readStrongBinder());
                ParcelUtil.checkEnd(source);
                // A null binder leaves target null, so the PropertyTask is posted with no value
                // object.
                Object target = handle != null ? ObjectWrapper.unwrap(handle) : wrapped;
                MeasurementHost host = (MeasurementHost) executor.measurement;
                host.post(new PropertyTask(host, first, second, target));
                break;
            }
            case 5: {
                String first = source.readString();
                String second = source.readString();
                ClassLoader loader = ParcelUtil.classLoader;
                // Any nonzero int means true; for example, 2 sets flag and 0 leaves it false.
                if (source.readInt() != 0) {
                    flag = true;
                }
                ParcelUtil.checkEnd(source);
                // This is called on the host directly rather than posted as a task, and its map
                // goes straight into the reply.
                Map map = ((MeasurementHost) executor.measurement).getUserProperties(first, second, flag);
                destination.writeNoException();
                destination.writeMap(map);
                return true;
            }
            case 6: {
                String first = source.readString();
                ParcelUtil.checkEnd(source);
                int count = ((MeasurementHost) executor.measurement).getMaxUserProperties(first);
                destination.writeNoException();
                destination.writeInt(count);
                return true;
            }
            case 7: {
                Bundle bundle = (Bundle) ParcelUtil.readTyped(source, Bundle.CREATOR);
                ParcelUtil.checkEnd(source);
                MeasurementHost host = (MeasurementHost) executor.measurement;
                // Cases 7 and 19 post the same BundleActionTask and differ only in the last
                // argument, 0 here and 1 there.
                host.post(new BundleActionTask(host, bundle, 0));
                break;
            }
            case 8: {
                String first = source.readString();
                String second = source.readString();
                Bundle bundle = (Bundle) ParcelUtil.readTyped(source, Bundle.CREATOR);
                ParcelUtil.checkEnd(source);
                MeasurementHost host = (MeasurementHost) executor.measurement;
                host.post(new EntryTask(host, first, second, bundle, 0));
                break;
            }
            case 9: {
                String first = source.readString();
                String second = source.readString();
                ParcelUtil.checkEnd(source);
                List list = ((MeasurementHost) executor.measurement).getConditionalUserProperties(first, second);
                destination.writeNoException();
                destination.writeList(list);
                return true;
            }
            case 10: {
                MeasurementHost host = (MeasurementHost) executor.measurement;
                ActivityInfoParser parser = new ActivityInfoParser();
                // Cases 10, 11, 16 and 17 differ only in the ScreenInfoTask kind (2, 0, 4, 3) and
                // the wait limit, which is 50 here and 500 in the others.
                host.post(new ScreenInfoTask(host, parser, 2));
                value = parser.awaitString(50L);
                destination.writeNoException();
                destination.writeString(value);
                return true;
            }
            case 11: {
                MeasurementHost host = (MeasurementHost) executor.measurement;
                ActivityInfoParser parser = new ActivityInfoParser();
                host.post(new ScreenInfoTask(host, parser, 0));
                value = parser.awaitString(500L);
                destination.writeNoException();
                destination.writeString(value);
                return true;
            }
            case 12: {
                long eventId = ((MeasurementHost) executor.measurement).generateEventId();
                destination.writeNoException();
                destination.writeLong(eventId);
                return true;
            }
            case 13: {
                String first = source.readString();
                ParcelUtil.checkEnd(source);
                MeasurementHost host = (MeasurementHost) executor.measurement;
                // Cases 13 and 14 post a NameTask with the same string argument and kinds 0 and 1.
                host.post(new NameTask(host, first, 0));
                break;
            }
            case 14: {
                String first = source.readString();
                ParcelUtil.checkEnd(source);
                MeasurementHost host = (MeasurementHost) executor.measurement;
                host.post(new NameTask(host, first, 1));
                break;
            }
            case 15: {
                // Unlike case 4, the binder comes before the two strings here.
                ObjectHandle handle = ObjectWrapper.asInterface(source.readStrongBinder());
                String first = source.readString();
                String second = source.readString();
                ParcelUtil.checkEnd(source);
                if (handle != null) {
                    // The wrapped object must be an Activity or this cast throws; with a null
                    // binder, activity stays null when passed to ActivityInfo.fromActivity.
                    activity = (Activity) ObjectWrapper.unwrap(handle);
                    wrapped = activity;
                }
                MeasurementHost host = (MeasurementHost) executor.measurement;
                ActivityInfo info = ActivityInfo.fromActivity(activity);
                host.post(new EntryTask(host, info, first, second));
                break;
            }
            case 16: {
                MeasurementHost host = (MeasurementHost) executor.measurement;
                ActivityInfoParser parser = new ActivityInfoParser();
                host.post(new ScreenInfoTask(host, parser, 4));
                value = parser.awaitString(500L);
                destination.writeNoException();
                destination.writeString(value);
                return true;
            }
            case 17: {
                MeasurementHost host = (MeasurementHost) executor.measurement;
                ActivityInfoParser parser = new ActivityInfoParser();
                host.post(new ScreenInfoTask(host, parser, 3));
                value = parser.awaitString(500L);
                destination.writeNoException();
                destination.writeString(value);
                return true;
            }
            case 18:
                // This value is read straight from the host's field, with no task or wait.
                value = ((MeasurementHost) executor.measurement).instanceId;
                destination.writeNoException();
                destination.writeString(value);
                return true;
            case 19: {
                Bundle bundle = (Bundle) ParcelUtil.readTyped(source, Bundle.CREATOR);
                ParcelUtil.checkEnd(source);
                MeasurementHost host = (MeasurementHost) executor.measurement;
                host.post(new BundleActionTask(host, bundle, 1));
                break;
            }
            default:
                // Codes outside 1 to 19 return false, since flag is still false at this point.
                return flag;
        }
        // Shared reply for every case that breaks: a no-exception header with no payload.
        destination.writeNoException();
        return true;
    }
}
