/*
 * Glide key that extends another key with an integer version. A new version therefore gives a
 * different disk cache key for the same wrapped key.
 */
package app.signature;

import app.sizing.BitmapSizer;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** A signature with an integer version. */
public final class IntegerVersionSignature implements Key {
    public final int version;
    public final Key key;
  public IntegerVersionSignature(int version, Key key) {
    this.version = version;
      this.key = key;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
      key.updateDiskCacheKey( messageDigest);
    // The wrapped key's bytes go first, then the version as 4 big-endian bytes; for example,
    // version 3 adds 00 00 00 03.
    messageDigest.update(ByteBuffer.allocate(4).putInt(version).array());
  }

  @Override
  public boolean equals(Object o) {
      // Two signatures are equal only when both the version and the wrapped key match.
      return o instanceof IntegerVersionSignature &&
              version == ((IntegerVersionSignature) o).version &&
              key.equals(((IntegerVersionSignature) o).key);
  }

  @Override
  public int hashCode() {
    return BitmapSizer.hash(version, key);
  }
}
