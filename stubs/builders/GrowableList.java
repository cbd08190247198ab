// Stand-in for kotlin.collections.AbstractMutableList as the list builder's base (under the name builders.GrowableList):
// count() is its size.
package builders;

public class GrowableList extends java.util.ArrayList<Object> {
    public int count() {
        return size();
    }
}
