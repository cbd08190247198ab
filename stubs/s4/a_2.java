// Stand-in for AndroidX Lifecycle's CloseableCoroutineScope (the scope of a view model), named s4.a_2 by the code.
package s4;

import kotlin.coroutines.CoroutineContext;

public class a_2 extends ScopeHolder {
    public a_2(CoroutineContext context) {
        super(context);
    }
}
