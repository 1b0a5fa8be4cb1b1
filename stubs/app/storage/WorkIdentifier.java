// Stands for WorkManager's WorkGenerationalId under a renamed name.
package app.storage;

/** Names one generation of a work spec. */
public class WorkIdentifier {
}
