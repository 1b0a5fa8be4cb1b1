// Stands for Glide's entry class under its obfuscated name, handing on to the real Glide.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import imaging.GlideRequest;

/** c(context) = the request-manager retriever, f(activity) = Glide.with(activity). */
public final class a_2 {
    private a_2() {
    }

    public static Retriever c(Context context) {
        return new Retriever();
    }

    public static Requests g(Context context) {
        return new Requests(Glide.with(context));
    }

    public static Requests f(Activity activity) {
        return new Requests(Glide.with(activity));
    }

    /** The retriever: c(context) = the request manager of a context. */
    public static final class Retriever {
        public Requests c(Context context) {
            return new Requests(Glide.with(context));
        }

        public Requests d(Activity activity) {
            return new Requests(Glide.with(activity));
        }
    }

    /** A RequestManager: o, p = load a drawable, a URI. */
    public static final class Requests {
        public final RequestManager manager;

        public Requests(RequestManager manager) {
            this.manager = manager;
        }

        public GlideRequest o(Drawable drawable) {
            return new GlideRequest(manager.load(drawable));
        }

        public GlideRequest p(Uri uri) {
            return new GlideRequest(manager.load(uri));
        }

        public d4.n_2 r(String path) {
            return new d4.n_2(manager.load(path));
        }

        public d4.n_2 a() {
            return new d4.n_2(manager.asBitmap());
        }
    }
}
