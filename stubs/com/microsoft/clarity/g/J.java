// Stand-in for a Microsoft Clarity element matcher; a plain placeholder.
package com.microsoft.clarity.g;

import kotlin.jvm.functions.Function1;

/** Matches web view elements. */
public interface J extends Function1 {
}
