// Stands for the context a library's pipeline stages run on.
package pipeline;

/** What pipeline stages work on. */
public class StageContext {
}
