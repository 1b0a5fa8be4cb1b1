/*
 * Glide key that adds no bytes to a disk cache key. The shared INSTANCE is compared by identity,
 * since equals is not overridden.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** An empty signature key. */
public final class EmptySignature implements Key {

  public static final EmptySignature INSTANCE = new EmptySignature();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
