// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import app.client.EventDetails;
import app.listener.ClientListener;

/** Placeholder with only the members its callers use. */
public class CallbackStub {
    public void onStart() {
    }

    public void onStop() {
    }

    public void onMessage(String p0) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onProgress(int p0) {
    }

    public void onSignal(int p0) {
    }

    public void setExtras(EventDetails p0) {
    }

    public void onNamedEvent(String p0, String p1) {
    }

    public void onError(int p0, String p1) {
    }

    public void onPrepare() {
    }

    public void onRequest(RequestData p0) {
    }

    public void onLoad() {
    }

    public void onConfigure(ConfigData p0) {
    }

    public void onDestroy() {
    }

    public void onAttach(EventDetails p0) {
    }

    public void onClose() {
    }

    public void onReady() {
    }

    public void onDetached(AdService p0, String p1) {
    }

    public void onRefresh() {
    }

    public void onFinish() {
    }

    public void setClientCallback(ClientListener p0) {
    }
}
