// Stand-in for AndroidX SQLite's connection pool that Room's connection manager closes, named y4.b_2 by the code.
package y4;

public interface b_2 extends AutoCloseable {
    @Override
    void close();
}
