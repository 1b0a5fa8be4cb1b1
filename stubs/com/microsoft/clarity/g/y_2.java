// Stand-in for a Microsoft Clarity web view listener; a plain placeholder.
package com.microsoft.clarity.g;

/** Listens to web view capture results. */
public interface y_2 {
}
