// Stand-in for AndroidX Room's Transactor.SQLiteTransactionType, named w4.u_2 by the code.
package w4

enum class u_2 { DEFERRED, IMMEDIATE, EXCLUSIVE }
