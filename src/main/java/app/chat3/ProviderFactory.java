/*
 * A no-argument factory whose index selects what a() builds, so one class serves as many separate
 * value suppliers. Most indexes create a fresh state holder through w0.p_2.z with a fixed starting
 * value: FALSE, TRUE, null, an empty string or a SelectionUpdate. Each call therefore yields an
 * independent holder. Other indexes return the shared light palette, a plain Float, another
 * ProviderFactory or a vector image, and two always throw. Any index without its own branch
 * returns the current time as a string.
 */
package app.chat3;

import app.lambdas.SelectionUpdate;
import app.strings.LogFormat;

import java.time.Instant;
import java.util.ArrayList;

public final class ProviderFactory implements aa.a_2 {
    /**
     * Fixed at construction. Values 0 to 28 have their own branches, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int index;

    public ProviderFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object a() {
        int index = this.index;
        switch (index) {
            case 0:
                return w0.p_2.z(Boolean.FALSE);
            case 1:
                return w0.p_2.z(null);
            case 2:
                // Starts from SelectionUpdate(6, 0L, "") rather than null, so a first read of the
                // holder finds an object.
                return w0.p_2.z(new SelectionUpdate(6, 0L, ""));
            case 3:
                return w0.p_2.z(null);
            case 4:
                return w0.p_2.z("");
            case 5:
                return w0.p_2.z("");
            case 6:
                return w0.p_2.z(Boolean.FALSE);
            case 7: {
                // Reads lightColors, discards it and returns Unit; index 9 returns a new factory
                // for exactly this branch.
                FamilyPalette colors = ChatComposablesKt.lightColors;
                return kotlin.Unit.INSTANCE;
            }
            case 8:
                return ChatComposablesKt.lightColors;
            case 9:
                return new ProviderFactory(7);
            case 10:
                // Every call with index 10 or 11 ends in an IllegalStateException carrying the
                // given message, and nothing is returned.
                throw new IllegalStateException("VoicePlaybackCoordinator is not provided");
            case 11:
                throw new IllegalStateException("VoiceSessionResources is not installed");
            case 12: {
                // Builds a new named vector image on each call, sized 24 by 24; the path
                // coordinates below lie in that 24-unit space.
                z1.e_2 builder = new z1.e_2("PttRadio", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                t1.r0 solid = new t1.r0(t1.v_2.b);
                int cap = z1.h0_2.a;
                // The path falls into seven groups, each ended by pathBuilder.e(). The first group
                // stays within x 6.5 to 16.5 and y 7 to 22, and the next three lie inside that
                // box. The fifth spans y 1.5 to 7 between x 7.6 and 9.1. The last two lie to the
                // right, between x 17.1 and 23.
                ba.z_2 pathBuilder = LogFormat.c(6.5f, 8.0f);
                ArrayList pathData = pathBuilder.a;
                pathData.add(new z1.o_2(6.5f, 7.0f, 7.5f, 7.0f));
                pathBuilder.k(15.5f, 7.0f);
                pathData.add(new z1.o_2(16.5f, 7.0f, 16.5f, 8.0f));
                pathBuilder.k(16.5f, 21.0f);
                pathData.add(new z1.o_2(16.5f, 22.0f, 15.5f, 22.0f));
                pathBuilder.k(7.5f, 22.0f);
                pathData.add(new z1.o_2(6.5f, 22.0f, 6.5f, 21.0f));
                pathBuilder.e();
                pathBuilder.m(8.2f, 9.0f);
                pathBuilder.k(14.8f, 9.0f);
                pathBuilder.k(14.8f, 12.0f);
                pathBuilder.k(8.2f, 12.0f);
                pathBuilder.e();
                pathBuilder.m(9.0f, 15.0f);
                pathBuilder.k(14.0f, 15.0f);
                pathBuilder.k(14.0f, 16.2f);
                pathBuilder.k(9.0f, 16.2f);
                pathBuilder.e();
                pathBuilder.m(9.0f, 18.0f);
                pathBuilder.k(14.0f, 18.0f);
                pathBuilder.k(14.0f, 19.2f);
                pathBuilder.k(9.0f, 19.2f);
                pathBuilder.e();
                pathBuilder.m(7.6f, 7.0f);
                pathBuilder.k(9.1f, 7.0f);
                pathBuilder.k(9.1f, 1.5f);
                pathBuilder.k(7.6f, 1.5f);
                pathBuilder.e();
                pathBuilder.m(18.0f, 5.0f);
                pathBuilder.f(19.2f, 5.8f, 19.8f, 7.0f, 19.8f, 8.3f);
                pathBuilder.f(19.8f, 9.6f, 19.2f, 10.8f, 18.0f, 11.6f);
                pathBuilder.k(17.1f, 10.3f);
                pathBuilder.f(17.9f, 9.8f, 18.3f, 9.1f, 18.3f, 8.3f);
                pathBuilder.f(18.3f, 7.5f, 17.9f, 6.8f, 17.1f, 6.3f);
                pathBuilder.e();
                pathBuilder.m(20.4f, 2.6f);
                pathBuilder.f(22.1f, 4.1f, 23.0f, 6.1f, 23.0f, 8.3f);
                pathBuilder.f(23.0f, 10.5f, 22.1f, 12.5f, 20.4f, 14.0f);
                pathBuilder.k(19.5f, 12.7f);
                pathBuilder.f(20.8f, 11.5f, 21.5f, 10.0f, 21.5f, 8.3f);
                pathBuilder.f(21.5f, 6.6f, 20.8f, 5.1f, 19.5f, 3.9f);
                pathBuilder.e();
                // All collected path data goes in as one path with the solid fill, and builder.b()
                // gives the value returned.
                z1.e_2.a(builder, pathData, solid, 0.0f, 0, 4.0f);
                return builder.b();
            }
            case 13:
                return w0.p_2.z(null);
            case 14:
                return w0.p_2.z(Boolean.FALSE);
            case 15:
                return w0.p_2.z(Boolean.FALSE);
            case 16:
                return w0.p_2.z(Boolean.FALSE);
            case 17:
                return w0.p_2.z(Boolean.FALSE);
            case 18:
                return w0.p_2.z(Boolean.FALSE);
            case 19:
                return w0.p_2.z(Boolean.FALSE);
            case 20:
                return w0.p_2.z(Boolean.TRUE);
            case 21: {
                FamilyPalette colors = ChatComposablesKt.lightColors;
                // Returns a plain Float 1.0 after reading lightColors, not a state holder like the
                // neighbouring indexes.
                return Float.valueOf(1.0f);
            }
            case 22:
                return w0.p_2.z(Boolean.FALSE);
            case 23:
                return w0.p_2.z("");
            case 24:
                return w0.p_2.z(Boolean.FALSE);
            case 25:
                return w0.p_2.z(null);
            case 26:
                return w0.p_2.z(Boolean.FALSE);
            case 27:
                return w0.p_2.z(Boolean.FALSE);
            case 28:
                return w0.p_2.z(null);
            default:
                // Reached for index 29 and above or below 0. Instant.toString gives the current
                // instant in ISO-8601 UTC form ending in Z, read fresh on each call.
                String timestamp = Instant.now().toString();
                ba.k_2.e(timestamp, "toString(...)");
                return timestamp;
        }
    }
}
