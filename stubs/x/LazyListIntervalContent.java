// Stand-in for Compose foundation's lazy lists (LazyColumn intervals and item scope), named
// x.LazyListIntervalContent by the code.
package x;

public class LazyListIntervalContent {
    public Object intervals;
}
