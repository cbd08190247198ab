// Stand-in for Compose runtime-saveable's SaverScope: asks whether a value can go into saved instance state.
package saveable;

public interface LiveDataHolder {
    default boolean canBeSaved(Object value) {
        return value == null || value instanceof java.io.Serializable || value instanceof android.os.Parcelable;
    }
}
