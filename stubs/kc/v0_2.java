// Stands for Guava's Ordering under its obfuscated name.
package kc;

/** An ordering. */
public class v0_2 {
}
