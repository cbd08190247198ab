// Stand-in for Compose runtime's ProvidableCompositionLocal (staticCompositionLocalOf { ... }).
package compose;

public class LocalProvider extends w0.l2_2 {
    public LocalProvider(Object defaultFactory) {
        super(defaultFactory);
    }
}
