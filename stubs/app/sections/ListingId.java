// Stands for the id type of a listing in a library's sectioned list model.
package app.sections;

/** Identifies a listing. */
public class ListingId {
}
