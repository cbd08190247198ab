// Stand-in for a remembered value (named values.StoredValue by the code).
package values;

public class StoredValue {
    public Object value;
}
