// Stand-in for Compose runtime's ReusableRememberObserver-like slot value that a change list retains and releases.
package runtime;

public class MediaReference {
    public int retainCount;
}
