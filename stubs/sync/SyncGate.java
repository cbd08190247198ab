// Stand-in for a library's entry gate, passed before its packed counter is touched, named sync.SyncGate by the code.
// Nothing is shared with another process here, so entering never waits.
package sync;

public class SyncGate {
    public void enter() {
    }
}
