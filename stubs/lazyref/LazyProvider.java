// Stand-in for a Dagger Provider (get()), named lazyref.LazyProvider by the code.
package lazyref;

public interface LazyProvider<T> {
    T get();
}
