// Stand-in for kotlin.collections.builders.ListBuilder under the name app.builders.CallList (the same builder as builders.CallList).
package app.builders;

public class CallList extends builders.CallList {
}
