/*
 * Contract for any type that exposes an EntryKey through getKey.
 */
package app.chat2;

public interface Keyed {
    EntryKey getKey();
}
