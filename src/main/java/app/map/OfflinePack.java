/*
 * Immutable description of one offline map region, made of an id, four bounding-box edges (north,
 * east, south, west) and a zoom range. The constructor does not check that north exceeds south or
 * that minZoom is at most maxZoom. Equality checks every field, using Double.compare for the
 * numbers, so NaN equals NaN and 0.0 differs from -0.0. This matches Double.hashCode. id is
 * dereferenced in hashCode, so it must be non-null there, while equals tolerates a null id.
 */
package app.map;

import runtime.Intrinsics;

public final class OfflinePack {
    public final String id;
    public final double north;
    public final double east;
    public final double south;
    public final double west;
    public final double minZoom;
    public final double maxZoom;

    public OfflinePack(String id, double north, double east, double south, double west, double minZoom, double maxZoom) {
        this.id = id;
        this.north = north;
        this.east = east;
        this.south = south;
        this.west = west;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfflinePack)) {
            return false;
        }
        OfflinePack other = (OfflinePack) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (Double.compare(this.north, other.north) != 0) {
            return false;
        }
        if (Double.compare(this.east, other.east) != 0) {
            return false;
        }
        if (Double.compare(this.south, other.south) != 0) {
            return false;
        }
        if (Double.compare(this.west, other.west) != 0) {
            return false;
        }
        if (Double.compare(this.minZoom, other.minZoom) != 0) {
            return false;
        }
        if (Double.compare(this.maxZoom, other.maxZoom) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order as a polynomial in 31: ((id × 31 + h(north)) × 31
        // + h(east)) × 31, and so on through maxZoom. Equal packs therefore hash alike.
        int result = (Double.hashCode(this.north) + (this.id.hashCode() * 31)) * 31;
        int result2 = (Double.hashCode(this.east) + result) * 31;
        int result3 = (Double.hashCode(this.south) + result2) * 31;
        int result4 = (Double.hashCode(this.west) + result3) * 31;
        int result5 = (Double.hashCode(this.minZoom) + result4) * 31;
        return Double.hashCode(this.maxZoom) + result5;
    }

    public final String toString() {
        return "OfflinePack(id=" + this.id + ", north=" + this.north + ", east=" + this.east + ", south=" + this.south + ", west=" + this.west + ", minZoom=" + this.minZoom + ", maxZoom=" + this.maxZoom + ")";
    }
}
