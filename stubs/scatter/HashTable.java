// Stand-in for androidx.collection's MutableScatterMap, named scatter.HashTable by the code.
package scatter;

public class HashTable<K, V> extends java.util.HashMap<K, V> {
}
