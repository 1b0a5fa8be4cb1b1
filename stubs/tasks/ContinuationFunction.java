// Stand-in for a Play services internal (the Tasks API, under renamed names).
package tasks;

/** Turns the result of one task into the next. */
public interface ContinuationFunction {
    ResultTask then(Object input) throws Exception;
}
