// Stand-in for Compose UI's annotated range as its saver reads it: a label (tag) and a value.
package savers;

public class ValueWithFormat {
    public final String label;
    public final Object value;

    public ValueWithFormat(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
