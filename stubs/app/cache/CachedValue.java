// Stand-in for a cached value that a lazy block hands back as is (the code's app.cache.CachedValue).
package app.cache;

public class CachedValue {
}
