// Stands for ExoPlayer's DrmSessionEventListener under its obfuscated name.
package l7;

/** Listens to DRM session events. */
public interface p_2 {
}
