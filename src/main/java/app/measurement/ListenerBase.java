/*
 * Base type requiring subclasses to implement attaching a v_2 listener.
 */
package app.measurement;

import com.microsoft.clarity.e.v_2;

public abstract class ListenerBase {

  public abstract void attachListener(final v_2 listener);
}
