// Stand-in for kotlin.io.FileWalkDirection (under the name files.WalkDirection); real() is the real constant.
package files;

public enum WalkDirection {
    TOP_DOWN,
    BOTTOM_UP;

    public kotlin.io.FileWalkDirection real() {
        return this == TOP_DOWN ? kotlin.io.FileWalkDirection.TOP_DOWN : kotlin.io.FileWalkDirection.BOTTOM_UP;
    }
}
