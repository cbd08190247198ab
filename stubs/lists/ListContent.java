// Stand-in for Compose foundation's lazy layout item provider, named lists.ListContent by the code.
package lists;

public class ListContent {
}
