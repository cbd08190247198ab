// Stand-in for a merged Kotlin lambda class that captures up to five values, told apart by kind, named d.c_2 by the code.
// Kind 4 is a floating preview's drag start: (position, snap target, moved, dragging, shown offset).
package d;

public class c_2 implements aa.c_2 {
    public final int kind;
    public final Object a, b, c, d, e;

    public c_2(int kind, Object a, Object b, Object c, Object d, Object e) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public Object f(Object startOffset) {
        if (kind == 4) {
            // The drag starts from where the preview is shown now, with no snap target yet.
            w0.w0_2 shown = (w0.w0_2) e;
            Object value = shown.getValue();
            if (value instanceof j3.j_2) {
                ((w0.w0_2) a).setValue(new j3.j_2(((j3.j_2) value).a));
            }
            ((w0.w0_2) b).setValue(null);
            ((w0.w0_2) c).setValue(Boolean.FALSE);
            ((w0.w0_2) d).setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
