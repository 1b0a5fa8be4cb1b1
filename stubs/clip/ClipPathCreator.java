// Stands for shapeofview's ClipPathManager.ClipPathCreator under a renamed name.
package clip;

/** Makes the path a shape view clips to. */
public interface ClipPathCreator {
}
