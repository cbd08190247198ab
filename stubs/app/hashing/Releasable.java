// Stand-in for AndroidX activity's Cancellable, named app.hashing.Releasable by the code: release() undoes it.
package app.hashing;

public interface Releasable {
    void release();
}
