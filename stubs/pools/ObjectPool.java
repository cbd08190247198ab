// Stand-in for the shared-instance setup that FlatBuffers' Table constructor runs (Utf8.setDefault), named
// pools.ObjectPool by the code: one shared instance, made by the first reader.
package pools;

public final class ObjectPool {
    public static ObjectPool sharedPool;
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
