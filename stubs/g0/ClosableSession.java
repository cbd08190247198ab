// Stand-in for Compose foundation's interaction session handle with close() (named g0.ClosableSession by the code).
package g0;

public interface ClosableSession {
    void close();
}
