// Stand-in for a Microsoft Clarity SDK internal (records state, sends nothing).
package com.microsoft.clarity.models.telemetry;

/** Where a reported error came from. */
public enum ErrorType {
    Initialization, StartNewClaritySession, SettingUserProvidedScreenName, Masking
}
