// Stand-in for Microsoft Clarity's ClarityConfig (records the config, sends nothing).
package com.microsoft.clarity;

import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;
import kotlin.jvm.functions.Function2;

/** The settings an app hands to Clarity; only kept here. */
public class ClarityConfig {
    public final String projectId;
    public String userId;
    public LogLevel logLevel;
    public ApplicationFramework applicationFramework;
    public Function2 customSignalsCallback;

    public ClarityConfig(String projectId) {
        this.projectId = projectId;
    }
}
