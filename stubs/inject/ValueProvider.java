// Stand-in for Firebase components' Provider (named inject.ValueProvider by the code).
package inject;

public interface ValueProvider {
    Object get();
}
