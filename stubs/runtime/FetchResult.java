// Stand-in for Compose runtime's ProvidableCompositionLocal, named runtime.FetchResult by the code (resolve is provides).
package runtime;

public class FetchResult extends CompositionLocal {
    public FetchResult(Object defaultFactory) {
        super(defaultFactory);
    }

    public composestub.Provided resolve(Object value) {
        return provides(value);
    }
}
