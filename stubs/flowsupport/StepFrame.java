// Stands for a kotlinx-coroutines flow's saved collector frame.
package flowsupport;

/** Saved state of a flow step. */
public class StepFrame {
}
