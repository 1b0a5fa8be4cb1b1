// Stand-in for a Microsoft Clarity element matcher; a plain placeholder.
package com.microsoft.clarity.g;

import functions.ImageSourceCallback;

/** Matches web view elements. */
public interface J extends ImageSourceCallback {
}
