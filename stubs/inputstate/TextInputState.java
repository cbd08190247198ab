// Stand-in for Compose runtime's MutableVector of queued text input commands, named inputstate.TextInputState by the code.
package inputstate;

public class TextInputState {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object command) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = command;
    }

    public void clear() {
        java.util.Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
