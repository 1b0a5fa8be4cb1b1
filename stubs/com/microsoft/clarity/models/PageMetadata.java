// Stand-in for a Microsoft Clarity SDK internal (records state, sends nothing).
package com.microsoft.clarity.models;

/** A page of a session. */
public class PageMetadata {
    public final SessionMetadata session;
    public final int pageNum;

    public PageMetadata(SessionMetadata session, int pageNum) {
        this.session = session;
        this.pageNum = pageNum;
    }
}
