/*
 * Holds one device's reported position and status for display: owner, model, age and accuracy,
 * battery text, freshness, optional coordinates and timezone, and capture and report times in
 * epoch milliseconds. Value semantics come from equals and hashCode over every stored field, so
 * two reports count as the same key in a set or map only when all fields match.
 */
package app.chat2;

import ba.Intrinsics;

public final class DeviceLocation {
    public final String id;
    public final String ownerId;
    public final String ownerLabel;
    public final String model;
    public final String ageLabel;
    public final int ageMinutes;
    public final int accuracyMeters;
    public final String batteryLabel;
    public final FreshnessState freshness;
    /**
     * Coordinates are boxed and may be null, so a location can exist without a position.
     */
    public final Double latitude;
    public final Double longitude;
    public final String timezoneId;
    public final String lastUpdatedAtLocal;
    /**
     * Capture and report times both take part in equality, so the same fix reported again at a
     * later time is a different value.
     */
    public final long capturedAtEpochMillis;
    public final long reportedAtEpochMillis;

    public DeviceLocation(
            String id,
            String ownerId,
            String ownerLabel,
            String model,
            String ageLabel,
            int ageMinutes,
            int accuracyMeters,
            String batteryLabel,
            FreshnessState freshness,
            Double latitude,
            Double longitude,
            String timezoneId,
            String lastUpdatedAtLocal,
            long capturedAtEpochMillis,
            long reportedAtEpochMillis) {
        // Only these three references are checked, and a null one throws before any field is set;
        // every other reference field accepts null.
        Intrinsics.checkNotNullParameter(ageLabel, "ageLabel");
        Intrinsics.checkNotNullParameter(batteryLabel, "batteryLabel");
        Intrinsics.checkNotNullParameter(freshness, "freshness");
        this.id = id;
        this.ownerId = ownerId;
        this.ownerLabel = ownerLabel;
        this.model = model;
        this.ageLabel = ageLabel;
        this.ageMinutes = ageMinutes;
        this.accuracyMeters = accuracyMeters;
        this.batteryLabel = batteryLabel;
        this.freshness = freshness;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timezoneId = timezoneId;
        this.lastUpdatedAtLocal = lastUpdatedAtLocal;
        this.capturedAtEpochMillis = capturedAtEpochMillis;
        this.reportedAtEpochMillis = reportedAtEpochMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof DeviceLocation)) return false;
        // Equality also needs equal labels, minutes, meters, the same freshness reference and both
        // epoch times, fifteen fields in all; the two Float.compare terms compare constants and
        // always pass. Coordinates use Double.equals, so NaN equals NaN but 0.0 and -0.0 differ.
        final DeviceLocation loc = (DeviceLocation) other;
        // Compares id, ownerId, ownerLabel, model, latitude, longitude, timezoneId and
        // lastUpdatedAtLocal null-safely, so a null in any of these simply compares by value.
        return Intrinsics.areEqual(this.id, loc.id)
                && Intrinsics.areEqual(this.ownerId, loc.ownerId)
                && Intrinsics.areEqual(this.ownerLabel, loc.ownerLabel)
                && Intrinsics.areEqual(this.model, loc.model)
                && Intrinsics.areEqual(this.ageLabel, loc.ageLabel)
                && this.ageMinutes == loc.ageMinutes
                && this.accuracyMeters == loc.accuracyMeters
                && Intrinsics.areEqual(this.batteryLabel, loc.batteryLabel)
                && this.freshness == loc.freshness
                && Float.compare(0.5f, 0.5f) == 0
                && Float.compare(0.5f, 0.5f) == 0
                && Intrinsics.areEqual(this.latitude, loc.latitude)
                && Intrinsics.areEqual(this.longitude, loc.longitude)
                && Intrinsics.areEqual(this.timezoneId, loc.timezoneId)
                && Intrinsics.areEqual(this.lastUpdatedAtLocal, loc.lastUpdatedAtLocal)
                && this.capturedAtEpochMillis == loc.capturedAtEpochMillis
                && this.reportedAtEpochMillis == loc.reportedAtEpochMillis;
    }

    @Override
    public int hashCode() {
        // Same null rule as equals: a null id, owner, model, coordinate or timezone hashes as 0,
        // so instances may be used as map or set keys before all of them are set.
        int h = this.id == null ? 0 : this.id.hashCode();
        h = h * 31 + (this.ownerId == null ? 0 : this.ownerId.hashCode());
        h = h * 31 + (this.ownerLabel == null ? 0 : this.ownerLabel.hashCode());
        h = h * 31 + (this.model == null ? 0 : this.model.hashCode());
        // ageLabel and batteryLabel are hashed without a null check, relying on the constructor's
        // checks.
        h = h * 31 + this.ageLabel.hashCode();
        h = h * 31 + this.ageMinutes;
        h = h * 31 + this.accuracyMeters;
        h = h * 31 + this.batteryLabel.hashCode();
        h = h * 31 + this.freshness.hashCode();
        // These two constant terms shift every hash equally, so they never tell instances apart.
        h = h * 31 + Float.hashCode(0.5f);
        h = h * 31 + Float.hashCode(0.5f);
        h = h * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
        h = h * 31 + (this.longitude == null ? 0 : this.longitude.hashCode());
        h = h * 31 + (this.timezoneId == null ? 0 : this.timezoneId.hashCode());
        h = h * 31 + (this.lastUpdatedAtLocal == null ? 0 : this.lastUpdatedAtLocal.hashCode());
        // Long.hashCode folds the high and low 32 bits of each timestamp together.
        h = h * 31 + Long.hashCode(this.capturedAtEpochMillis);
        return h * 31 + Long.hashCode(this.reportedAtEpochMillis);
    }

    /**
     * xFraction and yFraction always print 0.5, as no field holds them.
     */
    public String toString() {
        return "DeviceLocation(id=" + this.id
                + ", ownerId=" + this.ownerId
                + ", ownerLabel=" + this.ownerLabel
                + ", model=" + this.model
                + ", ageLabel=" + this.ageLabel
                + ", ageMinutes=" + this.ageMinutes
                + ", accuracyMeters=" + this.accuracyMeters
                + ", batteryLabel=" + this.batteryLabel
                + ", freshness=" + this.freshness
                + ", xFraction=" + 0.5f
                + ", yFraction=" + 0.5f
                + ", latitude=" + this.latitude
                + ", longitude=" + this.longitude
                + ", timezoneId=" + this.timezoneId
                + ", lastUpdatedAtLocal=" + this.lastUpdatedAtLocal
                + ", capturedAtEpochMillis=" + this.capturedAtEpochMillis
                + ", reportedAtEpochMillis=" + this.reportedAtEpochMillis
                + ")";
    }
}
