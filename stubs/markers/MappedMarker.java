// Stands for Kotlin's KMappedMarker under a renamed name.
package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a read-only Kotlin collection type. */
public interface MappedMarker extends KMappedMarker {
}
