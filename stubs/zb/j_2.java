// Stands for Material's dropdown end icon delegate under its renamed name (nothing in the app builds one).
package zb;

/** u toggles the dropdown. */
public class j_2 {
    public void u() {
    }
}
