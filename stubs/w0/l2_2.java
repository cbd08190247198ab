// Stand-in for Compose runtime's ProvidableCompositionLocal (compositionLocalOf/staticCompositionLocalOf).
package w0;

public class l2_2 extends runtime.CompositionLocal {
    public l2_2(Object defaultFactory) {
        super(defaultFactory);
    }

    /** provides(value). */
    public final composestub.Provided a(Object value) {
        return provides(value);
    }
}
