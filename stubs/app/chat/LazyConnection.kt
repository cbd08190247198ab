// Stand-in for kotlin.SynchronizedLazyImpl as DataStoreImpl holds its storage connection: e is the value, m9.q_2.a
// until the initializer has run.
package app.chat

class LazyConnection(private val initializer: () -> StoreConnection) : Lazy<StoreConnection> {
    @Volatile
    @JvmField
    var e: Any? = m9.q_2.a

    override val value: StoreConnection
        get() = synchronized(this) {
            if (e === m9.q_2.a) {
                e = initializer()
            }
            e as StoreConnection
        }

    override fun isInitialized(): Boolean = e !== m9.q_2.a
}
