// Stands for RxJava's Disposable under its obfuscated name.
package nf;

/** The handle an observer gets when it subscribes; the chains here hand null. */
public interface b_2 {
}
