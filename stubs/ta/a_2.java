// Stand-in for kotlinx.coroutines.sync.Mutex, the interface (under the name ta.a_2); ta.c_2 is its implementation.
package ta;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
