// Stand-in for the R8-outlined helper sequences merged under the name c.l_2: data-class hash folding
// ((acc + hash(x)) * m), string building, Compose's inlined composite-key-hash update of a new layout node, and
// handing a Result to a callback.
package c;

public final class l_2 {
    private l_2() {}

    /** (acc + Float.hashCode(x)) * multiplier */
    public static int a(float x, int acc, int multiplier) {
        return (acc + Float.hashCode(x)) * multiplier;
    }

    /** (acc + Integer.hashCode(x)) * multiplier */
    public static int b(int x, int acc, int multiplier) {
        return (acc + Integer.hashCode(x)) * multiplier;
    }

    /** (acc + text.hashCode()) * multiplier */
    public static int d(int acc, int multiplier, String text) {
        return (acc + text.hashCode()) * multiplier;
    }

    /** (acc + Boolean.hashCode(flag)) * multiplier */
    public static int e(int acc, int multiplier, boolean flag) {
        return (acc + Boolean.hashCode(flag)) * multiplier;
    }

    /** (acc + Long.hashCode(x)) * multiplier */
    public static int f(long x, int acc, int multiplier) {
        return (acc + Long.hashCode(x)) * multiplier;
    }

    /** prefix + first + middle + second */
    public static String l(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** a + b + c + d + e */
    public static String n(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    /** builder.append(value).append(suffix).toString() */
    public static String p(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Sets the node's composite key hash (Updater.set) and runs the key-hash updater (Updater.init). */
    public static void u(int compositeKeyHash, w0.e0_2 composer, Object setCompositeKeyHash, w0.e0_2 composer2, Object updater) {
        w0.p_2.G(setCompositeKeyHash, Integer.valueOf(compositeKeyHash), composer);
        w0.p_2.C(composer2, updater);
    }

    /** callback(Result(value)): the value boxed as a kotlin.Result, as a Kotlin callback takes it */
    public static void A(Object value, kotlin.jvm.functions.Function1 callback) {
        Object boxed;
        try {
            java.lang.reflect.Method box = kotlin.Result.class.getDeclaredMethod("box-impl", Object.class);
            boxed = box.invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        callback.invoke(boxed);
    }

    /** Restores the canvas saved before a clipped draw and puts the draw context's size back. */
    public static void x(v1.DrawContext drawContext, long size) {
        drawContext.j().restore();
        drawContext.a(size);
    }
}
