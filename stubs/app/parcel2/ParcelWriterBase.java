// Stand-in for androidx.versionedparcelable's VersionedParcel, named app.parcel2.ParcelWriterBase by the code: the
// three reflection caches and the field-key methods a parcel implementation provides.
package app.parcel2;

public abstract class ParcelWriterBase {
    public final app.keys.KeyTable keyMap;
    public final app.keys.KeyTable keyList;
    public final app.keys.KeyTable keyStack;

    public ParcelWriterBase(app.keys.KeyTable keyMap, app.keys.KeyTable keyList, app.keys.KeyTable keyStack) {
        this.keyMap = keyMap;
        this.keyList = keyList;
        this.keyStack = keyStack;
    }

    /** createSubParcel */
    public abstract ParcelWriterBase nest();

    /** readField(fieldId) */
    public abstract boolean findKey(int key);

    /** setOutputField(fieldId) */
    public abstract void beginKey(int key);
}
