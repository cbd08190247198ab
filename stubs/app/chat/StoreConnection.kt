// Stand-in for androidx.datastore.core.StorageConnection (named app.chat.StoreConnection by the code).
package app.chat

interface StoreConnection {
    fun close()
}
