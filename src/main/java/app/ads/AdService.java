/*
 * Binder interface that exposes one wrapped ad, storing and dropping ads, and an identifier.
 */
package app.ads;

import android.os.IInterface;

import wrapper.ObjectWrapper;

public interface AdService extends IInterface {
	ObjectWrapper getAd();

	boolean storeAd(ObjectWrapper ad);

	String getId();

	boolean dropAd(ObjectWrapper ad);
}
