// Stand-in for the R8-outlined helper sequences merged under the name n2.h0_2: string building, a vector path
// started with moveTo, and Compose's inlined composite-key-hash update of a new layout node.
package n2;

public class h0_2 {
    /** PathBuilder().moveTo(x, y) */
    public static ba.z_2 c(float x, float y) {
        ba.z_2 path = new ba.z_2(4, false);
        path.m(x, y);
        return path;
    }

    /** value + suffix */
    public static String d(int value, String suffix) {
        return value + suffix;
    }

    /** prefix + value + suffix */
    public static String e(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String f(String p0, int p1) {
        return p0 + p1;
    }

    public static String g(String p0, String p1) {
        return p0 + p1;
    }

    public static String h(String p0, String p1, String p2) {
        return p0 + p1 + p2;
    }

    /** new StringBuilder(p0).append(p1)...append(p4) */
    public static StringBuilder k(String p0, String p1, String p2, String p3, String p4) {
        return new StringBuilder(p0).append(p1).append(p2).append(p3).append(p4);
    }

    /** Sets the node's composite key hash (Updater.set) and runs the key-hash updater (Updater.init). */
    public static void o(int compositeKeyHash, Object composer, Object setCompositeKeyHash, Object composer2, Object updater) {
        w0.p_2.G(setCompositeKeyHash, Integer.valueOf(compositeKeyHash), (w0.e0_2) composer);
        w0.p_2.C((w0.e0_2) composer2, updater);
    }

    /** builder.append(p1).append(p2).append(p3).append(p4) */
    public static void r(StringBuilder builder, String p1, String p2, String p3, String p4) {
        builder.append(p1).append(p2).append(p3).append(p4);
    }

    public static String s(String p0, String p1) {
        return p0 + p1;
    }
    // gen-begin
    // gen-end
}
