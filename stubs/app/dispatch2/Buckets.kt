// Stand-in for a Compose runtime bucket factory that app.dispatch2.MultiRoleHolder calls as h2Bucket(): an empty
// mutable set.
package app.dispatch2

fun h2Bucket(): Any = LinkedHashSet<Any?>()
