// Stands for a renamed library internal (Glide LocalUriFetcher); a plain placeholder for the cases TypedDelegate names.
package h4;

/** Fetches data for a local URI. */
public class e_2 {
}
