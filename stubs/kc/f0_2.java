// Stands for Guava's empty ImmutableList iterator under its obfuscated name.
package kc;

/** The iterator of an empty list. */
public class f0_2 {
}
