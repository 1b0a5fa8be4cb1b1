// Stands for the label text type of a library's sectioned list model.
package app.sections;

/** The text of a section label. */
public class LabelText {
}
