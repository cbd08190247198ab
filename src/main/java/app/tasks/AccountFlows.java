/*
 * Appends an AccountKey for the given RequestQueue to a modifier chain with then.
 */
package app.tasks;

import modifier.Modifier;

public abstract class AccountFlows {
    public static final Modifier wrapKey(Modifier modifier, RequestQueue requestQueue) {
        return modifier.then(new AccountKey(requestQueue));
    }
}
