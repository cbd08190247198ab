// Stand-in for Compose foundation's default lazy layout key (DefaultLazyKey: the key of an item given none),
// named y.j_2 by the code.
package y

data class j_2(val index: Int)
