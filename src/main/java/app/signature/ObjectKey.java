/*
 * Glide key built from any non-null object. Equality and hash code come from that object, while
 * the disk cache key uses its toString text.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * A {@link Key} implementation that wraps a general object.
 */
final public class ObjectKey implements Key {

  public final Object object;

  public ObjectKey(Object object) {
    // Null is rejected at construction with an exception, so later methods can dereference object.
    Preconditions.checkNotNull(object);
    this.object = object;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // The text is encoded with the CHARSET constant inherited from Key.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ObjectKey && object.equals(((ObjectKey) o).object);
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }
}
