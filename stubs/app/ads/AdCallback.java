// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import app.client.EventDetails;

/** Callback placeholder; every call is ignored. */
public interface AdCallback {
    default void onStart() {
    }

    default void onStop() {
    }

    default void onMessage(String p0) {
    }

    default void onPause() {
    }

    default void onResume() {
    }

    default void onProgress(int p0) {
    }

    default void onNamedEvent(String p0, String p1) {
    }

    default void onPrepare() {
    }

    default void onRequest(RequestData p0) {
    }

    default void onLoad() {
    }

    default void onConfigure(ConfigData p0) {
    }

    default void onDestroy() {
    }

    default void onAttach(EventDetails p0) {
    }

    default void onClose() {
    }

    default void onReady() {
    }

    default void onRefresh() {
    }

    default void onFinish() {
    }
}
