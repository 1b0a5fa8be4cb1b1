// Stands for kotlinx-coroutines' internal Symbol under a renamed name.
package markers;

/** A named marker value. */
public final class Marker {
    public final String name;

    public Marker(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return '<' + name + '>';
    }
}
