// Stand-in for kotlin.io.FileTreeWalk (File.walk(direction), under the name walk.FileWalk); hands on to the real walk.
package walk;

public class FileWalk {
    public final kotlin.io.FileTreeWalk walk;

    /** FileTreeWalk(start, direction); mask marks the defaulted arguments */
    public FileWalk(int mask, java.io.File start, files.WalkDirection direction) {
        this.walk = kotlin.io.FilesKt.walk(start, direction == null ? kotlin.io.FileWalkDirection.TOP_DOWN : direction.real());
    }
}
