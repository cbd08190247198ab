// Stand-in for a library interface with one reset method (a merged class's role), named core.Resettable by the code.
package core;

public interface Resettable {
    void reset();
}
