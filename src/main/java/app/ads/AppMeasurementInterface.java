/*
 * Marker interface that adds no methods to Android's IInterface binder contract.
 */
package app.ads;

import android.os.IInterface;

public interface AppMeasurementInterface extends IInterface {
}
