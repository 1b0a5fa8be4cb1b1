// Stands for Material's MaterialDatePicker input-mode toggle under a renamed name.
package modes;

/** Holds one of two input modes. */
public class ModeHolder {
    public int mode = 1;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
