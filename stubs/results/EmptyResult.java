// Stand-in for the unlocked mutex that kotlinx.coroutines.sync.Mutex() makes, under the name results.EmptyResult.
package results;

public class EmptyResult extends ta.c_2 {
    public EmptyResult() {
        super();
    }
}
