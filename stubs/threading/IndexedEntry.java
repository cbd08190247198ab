// Stand-in for kotlinx.coroutines.ThreadContextElement (under the name threading.IndexedEntry): transform is
// updateThreadContext, giving the old state to restore later.
package threading;

public interface IndexedEntry extends coroutines.CoroutineElement {
    Object transform(Object context);
}
