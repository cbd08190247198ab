// Stand-in for AndroidX Room's Transactor (a pooled connection), named w4.v_2 by the code: a runs the block in a
// transaction of the given type; c tells whether a transaction is open.
package w4

interface v_2 {
    suspend fun a(type: u_2, block: suspend (Any) -> Any?): Any?

    suspend fun c(): Boolean
}
