// Stand-in for Compose foundation's LazyListIntervalContent (the LazyListScope items go into), named lazylist.LazyListContent by the code; app.lazy.LazyScope under another name, which it extends.
package lazylist;

public class LazyListContent extends app.lazy.LazyScope {
}
