/*
 * Links a course to a prerequisite id. Only the prerequisite id is checked for null; course may be
 * null.
 */
package app.core2;

import runtime.Intrinsics;

public final class Prerequisite {
    public final String  course;
    public final String prerequisite;

    public Prerequisite(String course, String prerequisiteId) {
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.course = course;
        this.prerequisite = prerequisiteId;
    }
}
