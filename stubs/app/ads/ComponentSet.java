// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import java.util.concurrent.Executor;
import support.Adapter;

/** Placeholder with only the members its callers use. */
public class ComponentSet {
    public ComponentSet(Client p0, ClientConfig p1, Scheduler p2, DataSource p3, Policy p4, Executor p5, ListenerSet p6, Session p7, Adapter p8, Cache p9, Storage p10, NetworkLayer p11, SourceSet p12, Options p13, Analytics p14, Resolver p15, TaskHandler p16, ObjectFactory p17) {
    }
}
