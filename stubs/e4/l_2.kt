// Stand-in for a DataStore predicate block (androidx.datastore.core), named e4.l_2 by the code: kind 2 is
// "it is not the Final state" (the data flow runs until the store closes).
package e4

class l_2(@JvmField val kind: Int, continuation: Any?, arity: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? = state !is l0_2
}
