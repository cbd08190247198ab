// Stand-in for Compose's vector PathBuilder (under the name ba.z_2; not Kotlin stdlib); also MapLibre's
// LatLngBounds.Builder (j, c).
package ba;

public class z_2 {
    // gen-begin
    public java.util.ArrayList a = new java.util.ArrayList();
    public z_2() { }
    public z_2(int p0, boolean p1) { }
    public void e() { }
    public void f(float p0, float p1, float p2, float p3, float p4, float p5) { }
    public void g(float p0, float p1, float p2, float p3, float p4, float p5) { }
    public void h(float p0) { }
    public void i(float p0) { }
    public void k(float p0, float p1) { }
    public void l(float p0, float p1) { }
    public void m(float p0, float p1) { }
    public void n(float p0, float p1, float p2, float p3) { }
    public void o(float p0, float p1, float p2, float p3) { }
    public void q(float p0) { }
    public void r(float p0) { }
    // gen-end

    /** As MapLibre's LatLngBounds.Builder (kind 1): include(point). */
    public z_2 j(org.maplibre.android.geometry.LatLng point) {
        a.add(point);
        return this;
    }

    /** As MapLibre's LatLngBounds.Builder: build(), the bounds of the included points (at least two). */
    public org.maplibre.android.geometry.LatLngBounds c() {
        if (a.size() < 2) {
            throw new IllegalStateException("Cannot create a LatLngBounds from " + a.size() + " items");
        }
        double north = -90.0, south = 90.0, east = -180.0, west = 180.0;
        for (Object item : a) {
            org.maplibre.android.geometry.LatLng point = (org.maplibre.android.geometry.LatLng) item;
            north = Math.max(north, point.latitude);
            south = Math.min(south, point.latitude);
            east = Math.max(east, point.longitude);
            west = Math.min(west, point.longitude);
        }
        return new org.maplibre.android.geometry.LatLngBounds(north, east, south, west);
    }
}
