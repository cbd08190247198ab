// Stand-in for kotlin.io.FileTreeWalk's iterator (under the name walk.WalkIterator): the files of the walk in order.
package walk;

import java.util.Iterator;

public class WalkIterator extends collections.BaseIterator {
    private final Iterator<java.io.File> files;

    public WalkIterator(FileWalk walk) {
        this.files = walk.walk.iterator();
    }

    @Override
    protected void computeNext() {
        if (files.hasNext()) {
            setNext(files.next());
        } else {
            done();
        }
    }
}
