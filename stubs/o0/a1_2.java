// Stand-in for Compose foundation's LocalTextSelectionColors (under the name o0.a1_2; the local as a), with Compose's
// default colours (handle 0xFF4286F4, background the same at 40% alpha).
package o0;

public final class a1_2 {
    public static final w0.l2_2 a = new w0.l2_2((kotlin.jvm.functions.Function0<Object>) () -> {
        long handle = composestub.Packed.color(0xFF4286F4L);
        return new z0_2(handle, composestub.Packed.copyAlpha(0.4f, handle));
    });

    private a1_2() {}
}
