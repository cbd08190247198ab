// Stand-in for Compose runtime's ProduceStateScope: the receiver of produceState's producer, a MutableState
// (the produced state) and a CoroutineScope (the effect's).
package w0;

public interface m1_2<T> extends MutableState<T>, kotlinx.coroutines.CoroutineScope {
}
