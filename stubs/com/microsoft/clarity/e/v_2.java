// Stand-in for a Microsoft Clarity SDK internal (records state, sends nothing).
package com.microsoft.clarity.e;

/** A listener that Clarity attaches to the app. */
public interface v_2 {
}
