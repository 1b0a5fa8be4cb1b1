// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import java.util.Set;

/** Placeholder with only the members its callers use. */
public class ValueSetBuilder {
    public ValueSetBuilder(int p0) {
    }

    public ValueSet build() {
        return null;
    }

    public void addAll(Set p0) {
    }

    public void add(RunnerBinding p0) {
    }
}
