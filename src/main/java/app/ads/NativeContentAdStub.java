/*
 * Answers binder transactions for a native content ad, chosen by transaction code. Codes 3 to 9,
 * 11, 15 and 16 read values from the AdAssets object and write them to the reply. Codes 2, 10, 12,
 * 13 and 14 go to the AdController. Code 17 returns the content type given at construction. Every
 * handled code writes the no-exception header before any result, and an unknown code returns
 * false.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

import wrapper.BinderWrapper;

public final class NativeContentAdStub extends BinderStub implements ContentAd {
    public final String contentType;
    public final AdController callback;
    public final AdAssets contentProvider;

    public NativeContentAdStub(String contentType, AdController callback, AdAssets contentProvider) {
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
        this.contentType = contentType;
        this.callback = callback;
        this.contentProvider = contentProvider;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel in, Parcel out) {
        switch (i) {
            case 2:
                // The controller is wrapped in a BinderWrapper so it can be written to the reply
                // as a binder object.
                IInterface iInterface = new BinderWrapper(this.callback);
                out.writeNoException();
                ParcelHelper.writeBinder(out, iInterface);
                return true;
            case 3:
                String title = this.contentProvider.getTitle();
                out.writeNoException();
                out.writeString(title);
                return true;
            case 4:
                List images = this.contentProvider.getImages();
                out.writeNoException();
                out.writeList(images);
                return true;
            case 5:
                String text = this.contentProvider.getText();
                out.writeNoException();
                out.writeString(text);
                return true;
            case 6:
                AdImage icon;
                AdAssets assets = this.contentProvider;
                // The icon is read as a field rather than through a getter, under the AdAssets
                // lock. This keeps the read in order with any writer that synchronizes on the same
                // object.
                synchronized (assets) {
                    icon = assets.icon;
                }
                out.writeNoException();
                ParcelHelper.writeBinder(out, icon);
                return true;
            case 7:
                String actionText = this.contentProvider.getActionText();
                out.writeNoException();
                out.writeString(actionText);
                return true;
            case 8:
                String sourceName = this.contentProvider.getSourceName();
                out.writeNoException();
                out.writeString(sourceName);
                return true;
            case 9:
                Bundle extras = this.contentProvider.getExtras();
                out.writeNoException();
                ParcelHelper.writeParcelable(out, extras);
                return true;
            case 10:
                // Code 10 reads no input and replies with only the no-exception header, after
                // release is called on the controller.
                this.callback.release();
                out.writeNoException();
                return true;
            case 11:
                IInterface controller = this.contentProvider.getController();
                out.writeNoException();
                ParcelHelper.writeBinder(out, controller);
                return true;
            case 12:
                // Codes 12 to 14 each read one Bundle argument. The request is passed to
                // checkFullyRead before the callback runs, so the callback is reached only after
                // that check returns.
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(in, Bundle.CREATOR);
                ParcelHelper.checkFullyRead(in);
                this.callback.onClick(bundle);
                out.writeNoException();
                return true;
            case 13:
                Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(in, Bundle.CREATOR);
                ParcelHelper.checkFullyRead(in);
                // The boolean result travels as an int: 1 when handleImpression returns true, 0
                // otherwise.
                int handled = this.callback.handleImpression(bundle2) ? 1 : 0;
                out.writeNoException();
                out.writeInt(handled);
                return true;
            case 14:
                Bundle bundle3 = (Bundle) ParcelHelper.readParcelable(in, Bundle.CREATOR);
                ParcelHelper.checkFullyRead(in);
                this.callback.onTouch(bundle3);
                out.writeNoException();
                return true;
            case 15:
                IInterface infoView = this.contentProvider.getInfoView();
                out.writeNoException();
                ParcelHelper.writeBinder(out, infoView);
                return true;
            case 16:
                IInterface contentView = this.contentProvider.getContentView();
                out.writeNoException();
                ParcelHelper.writeBinder(out, contentView);
                return true;
            case 17:
                String type = this.contentType;
                out.writeNoException();
                out.writeString(type);
                return true;
            // Returning false reports the code as not handled, and nothing is written to the
            // reply.
            default:
                return false;
        }
    }
}
