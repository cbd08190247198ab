// Stand-in for kotlin.collections.builders.ListBuilder under the name builders.ListBuilder (builders.CallList, which
// lists.IdListFactory hands out, is this builder).
package builders;

public class ListBuilder extends GrowableList {
    public ListBuilder() {
        super();
    }
}
