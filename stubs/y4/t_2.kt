// Stand-in for AndroidX Room's RawConnectionAccessor (a pooled connection that exposes its raw SQLite connection),
// named y4.t_2 by the code: b is the raw connection.
package y4

interface t_2 : w4.v_2 {
    fun b(): Any
}
