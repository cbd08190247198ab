/*
 * Context handed to value encoders by g_2: it writes at most one string or boolean as field c
 * through g_2's f or b, with b as the skip-zero flag.
 */
package n8;

import java.io.IOException;

public final class i_2 implements k8.g_2 {
    public k8.c_2 c;
    public boolean a = false;
    public boolean b = false;
    public final g_2 d;

    public i_2(g_2 d) {
        this.d = d;
    }

    @Override
    public final k8.g_2 b(String value) throws IOException {
        if (this.a) {
            throw new k8.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        // Flag a is set before writing, so a second call throws even if the first one failed.
        this.a = true;
        this.d.f(this.c, value, this.b);
        return this;
    }

    @Override
    public final k8.g_2 c(boolean value) throws IOException {
        if (this.a) {
            throw new k8.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.a = true;
        this.d.b(this.c, value ? 1 : 0, this.b);
        return this;
    }
}
