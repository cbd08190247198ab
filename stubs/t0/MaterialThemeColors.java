// Stand-in for Compose material3's ColorScheme, named t0.MaterialThemeColors by the code, with its colours (packed
// colour longs) under the short names of the decompiled code (a primary ... w error, in the order of ColorScheme's
// constructor) and the names that other callers use. material.MaterialThemeColors, t0.ColorScheme and t0.f0_2 are
// the same class under the code's other names (each extends the one before, so one scheme serves every name).
package t0;

public class MaterialThemeColors {
    public long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C;

    /** M3's baseline light scheme. */
    public MaterialThemeColors() {
        this(false);
    }

    public MaterialThemeColors(boolean dark) {
        long[] c = dark ? DARK : LIGHT;
        set(c);
    }

    static final long[] LIGHT = {
        0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFFD0BCFFL, 0xFF625B71L, 0xFFFFFFFFL, 0xFFE8DEF8L,
        0xFF1D192BL, 0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL, 0xFFFFFBFEL, 0xFF1C1B1FL, 0xFFFFFBFEL,
        0xFF1C1B1FL, 0xFFE7E0ECL, 0xFF49454FL, 0xFF6750A4L, 0xFF313033L, 0xFFF4EFF4L, 0xFFB3261EL, 0xFFFFFFFFL,
        0xFFF9DEDCL, 0xFF410E0BL, 0xFF79747EL, 0xFFCAC4D0L, 0xFF000000L};
    static final long[] DARK = {
        0xFFD0BCFFL, 0xFF381E72L, 0xFF4F378BL, 0xFFEADDFFL, 0xFF6750A4L, 0xFFCCC2DCL, 0xFF332D41L, 0xFF4A4458L,
        0xFFE8DEF8L, 0xFFEFB8C8L, 0xFF492532L, 0xFF633B48L, 0xFFFFD8E4L, 0xFF1C1B1FL, 0xFFE6E1E5L, 0xFF1C1B1FL,
        0xFFE6E1E5L, 0xFF49454FL, 0xFFCAC4D0L, 0xFFD0BCFFL, 0xFFE6E1E5L, 0xFF313033L, 0xFFF2B8B5L, 0xFF601410L,
        0xFF8C1D18L, 0xFFF9DEDCL, 0xFF938F99L, 0xFF49454FL, 0xFF000000L};

    /** The named colours that other callers read: kept in step with the short ones. */
    public long primary, background, surface, onSurfaceVariant, contentColor, alert, error;

    private void set(long[] argb) {
        long[] v = new long[argb.length];
        for (int k = 0; k < argb.length; k++) v[k] = argb[k] << 32;
        a = v[0]; b = v[1]; c = v[2]; d = v[3]; e = v[4]; f = v[5]; g = v[6]; h = v[7]; i = v[8]; j = v[9];
        k = v[10]; l = v[11]; m = v[12]; n = v[13]; o = v[14]; p = v[15]; q = v[16]; r = v[17]; s = v[18];
        t = v[19]; u = v[20]; this.v = v[21]; w = v[22]; x = v[23]; y = v[24]; z = v[25]; A = v[26]; B = v[27];
        C = v[28];
        named();
    }

    public void named() {
        primary = a;
        background = n;
        surface = p;
        onSurfaceVariant = s;
        contentColor = q;
        alert = w;
        error = w;
    }

    /**
     * lightColorScheme/darkColorScheme(...) as decompiled: the colours given stand for the parameters whose bit in
     * the mask is clear, in order (primary, onPrimary, ..., scrim); the others keep their defaults.
     */
    public static ColorScheme scheme(boolean dark, Object[] args) {
        f0_2 scheme = new f0_2(dark);
        int mask = args.length > 0 && args[args.length - 1] instanceof Integer ? (Integer) args[args.length - 1] : -1;
        long[] v = new long[LIGHT.length];
        long[] base = dark ? DARK : LIGHT;
        for (int k = 0; k < v.length; k++) v[k] = base[k] << 32;
        int next = 0;
        for (int bit = 0; bit < v.length && next < args.length - 1; bit++) {
            if ((mask & (1 << bit)) == 0) {
                Object val = args[next++];
                if (val instanceof Long) v[bit] = (Long) val;
            }
        }
        scheme.setPacked(v);
        return scheme;
    }

    public void setPacked(long[] v) {
        a = v[0]; b = v[1]; c = v[2]; d = v[3]; e = v[4]; f = v[5]; g = v[6]; h = v[7]; i = v[8]; j = v[9];
        k = v[10]; l = v[11]; m = v[12]; n = v[13]; o = v[14]; p = v[15]; q = v[16]; r = v[17]; s = v[18];
        t = v[19]; u = v[20]; this.v = v[21]; w = v[22]; x = v[23]; y = v[24]; z = v[25]; A = v[26]; B = v[27];
        C = v[28];
        named();
    }
}
