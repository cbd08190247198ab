// Stand-in for kotlin.collections.IntIterator as the code reads it (under the name ga.IntIterator): a real
// IntIterator whose hasNext is kept in the field f.
package ga;

public abstract class IntIterator extends kotlin.collections.IntIterator {
    public boolean f;

    @Override
    public boolean hasNext() {
        return f;
    }
}
