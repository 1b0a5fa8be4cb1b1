// Stand-in for a Microsoft Clarity SDK internal (records state, sends nothing).
package com.microsoft.clarity.models;

/** Identity of a recorded session. */
public class SessionMetadata {
    public final String sessionId;
    public final String userId;
    public final String projectId;
    public final String version;
    public final long timestamp;
    public final int pageNum;
    public final boolean sampled;
    public final String ingestUrl;
    public final String sessionToken;
    public final int maxPages;
    public final String extra;

    public SessionMetadata(String sessionId, String userId, String projectId, String version, long timestamp, int pageNum,
            boolean sampled, String ingestUrl, String sessionToken, int maxPages, String extra) {
        this.sessionId = sessionId;
        this.userId = userId;
        this.projectId = projectId;
        this.version = version;
        this.timestamp = timestamp;
        this.pageNum = pageNum;
        this.sampled = sampled;
        this.ingestUrl = ingestUrl;
        this.sessionToken = sessionToken;
        this.maxPages = maxPages;
        this.extra = extra;
    }
}
