// Stands for one stage of a library's processing pipeline.
package pipeline;

/** Works on a context. */
public interface Stage {
    void apply(StageContext context);
}
