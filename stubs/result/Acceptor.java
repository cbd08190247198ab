// Stand-in for AndroidX Activity's ActivityResultCallback, named result.Acceptor by the code.
package result;

public interface Acceptor {
    void accept(Object result);
}
