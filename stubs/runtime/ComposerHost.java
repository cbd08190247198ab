// Stand-in for Compose runtime's composer as seen by its change recorder: the reader's current group bounds.
package runtime;

public class ComposerHost {
    public final Reader reader = new Reader();

    public static class Reader {
        public int start;
        public int end;
    }
}
