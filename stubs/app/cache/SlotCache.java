// Stand-in for AndroidX collection's MutableObjectIntMap (values read in one scope, with the token of the read),
// named app.cache.SlotCache by the code.
package app.cache;

public class SlotCache extends java.util.LinkedHashMap<Object, Integer> {
}
