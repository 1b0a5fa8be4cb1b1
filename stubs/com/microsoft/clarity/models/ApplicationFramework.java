// Stand-in for a Microsoft Clarity SDK internal (records state, sends nothing).
package com.microsoft.clarity.models;

/** The UI framework of the host app. */
public enum ApplicationFramework {
    Native
}
