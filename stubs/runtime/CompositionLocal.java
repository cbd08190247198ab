// Stand-in for Compose runtime's CompositionLocal (the name runtime.CompositionLocal; see w0.s_2).
package runtime;

public class CompositionLocal extends w0.CompositionLocal {
    public CompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
