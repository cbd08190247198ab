// Stand-in for Compose runtime's CompositionLocal (the name w0.CompositionLocal; see w0.s_2).
package w0;

public class CompositionLocal extends s_2 {
    public CompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
