// Stand-in for a Microsoft Clarity SDK internal (records state, sends nothing).
package com.microsoft.clarity.models;

/** Clarity's log levels. */
public enum LogLevel {
    Verbose, Debug, Info, Warning, Error, None
}
