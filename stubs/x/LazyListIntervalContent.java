// Stand-in for Compose foundation's lazy lists (LazyColumn intervals and item scope), named
// x.LazyListIntervalContent by the code; app.lazy.LazyScope under another name, which it extends.
package x;

public class LazyListIntervalContent extends app.lazy.LazyScope {
}
