/*
 * Links a work spec id to a prerequisite id. Only `prerequisiteId` is checked for null;
 * `workSpecId` may be null.
 */
package app.storage;

import intrinsics.Checks;

public final class WorkDependency {
    public final String prerequisiteId;
    public final String workSpecId;

    public WorkDependency(String workSpecId, String prerequisiteId) {
        Checks.checkParameterNotNull(prerequisiteId, "prerequisiteId");
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
