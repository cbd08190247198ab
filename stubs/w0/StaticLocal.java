// Stand-in for Compose runtime's StaticProvidableCompositionLocal (see w0.s_2).
package w0;

public class StaticLocal extends l2_2 {
    public StaticLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
