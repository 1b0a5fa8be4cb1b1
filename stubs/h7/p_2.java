// Stands for an ExoPlayer value passed to analytics listeners, under its obfuscated name.
package h7;

/** A value passed to analytics listeners. */
public class p_2 {
}
