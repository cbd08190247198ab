package app.parcel2;

import android.os.Parcel;
import android.util.SparseIntArray;

import app.keys.KeyTable;

/**
 * Writes and reads length-prefixed entries in one shared parcel: each entry is an int total
 * length, an int key, then its body.
 */
public final class ParcelKeyWriter extends ParcelWriterBase {

  public final Parcel parcel;

  public final String indent;
  public final int startPosition;

  public final int endPosition;

  public int position;
  public int currentKey;

  public int currentKeyStart;

  public final SparseIntArray keyOffsets;

  public ParcelKeyWriter(Parcel parcel) {
    this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new KeyTable(0),
        new KeyTable(0), new KeyTable(0));
  }

  public ParcelKeyWriter(Parcel parcel, int startPosition, int endPosition,
      String indent, KeyTable keyMap, KeyTable keyList,
      KeyTable keyStack) {
    super(keyMap, keyList, keyStack);

    this.endPosition = endPosition;
    this.startPosition = startPosition;
    this.currentKey = -1;
    this.currentKeyStart = -1;
    this.keyOffsets = new SparseIntArray();
    this.position = startPosition;
    this.parcel = parcel;
    this.indent = indent;
  }

  // The child shares the parcel and ends where the current entry ends.
  @Override
  public ParcelKeyWriter nest() {
    int childStart = parcel.dataPosition();
    // At the start of a range the child gets the whole range; otherwise it is bounded by the end
    // of the entry just read.
    int childEnd = position == startPosition ? endPosition : position;
    String childIndent = indent + "  ";

    return new ParcelKeyWriter(parcel, childStart, childEnd, childIndent, keyMap,
        keyList, keyStack);
  }

  // Walks the length-prefixed entries until the key is found or passed.
  @Override
  public boolean findKey(int key) {
    while (position < endPosition) {
      if (currentKey == key) return true;
      // Keys compare as decimal strings, so 10 sorts before 9; entries must be written in that
      // order for the early stop to hold.
      if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) break;
      parcel.setDataPosition(position);
      int keyLength = parcel.readInt();
      int currentKey = parcel.readInt();
      this.currentKey = currentKey;
      // A zero length is the last entry's unpatched placeholder; it runs to the end of the range.
      position = keyLength == 0 ? endPosition : position + keyLength;
    }

    return currentKey == key;
  }

  // Patches the length of the previous entry, then writes a placeholder length and the key.
  @Override
  public void beginKey(int key) {
    // The placeholder length is only known once the next entry begins, so it is patched here, then
    // the write position is restored.
    if (currentKeyStart >= 0) {
      int keyStart = keyOffsets.get(currentKeyStart);
      int offset = parcel.dataPosition();
      parcel.setDataPosition(keyStart);
      parcel.writeInt(offset - keyStart);
      parcel.setDataPosition(offset);
    }

    // currentKeyStart holds the key itself, used to look up its start offset in keyOffsets.
    currentKeyStart = key;
    keyOffsets.put(key, parcel.dataPosition());
    parcel.writeInt(0);
    parcel.writeInt(key);
  }
}
