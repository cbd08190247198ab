/*
 * Single shared key instance, which StoreScope returns from getKey to identify itself.
 */
package app.chat;

public final class DataStoreKey implements q9.g_2 {
    public static final DataStoreKey KEY = new DataStoreKey();
}
