package c7;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of the messaging parcelables, picked by kind: 3 reads e7.a_2 (an Intent), 4
 * reads e7.e_2 (a binder), 5 reads e7.b_2 (its seven fields). a_2 and b_2 are read in the
 * safe-parcel layout that r5.v_2 writes: an object header, then fields each led by an id and a size.
 */
public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    // Field header: the id in the low 16 bits; a size of 0xFFFF means the size follows as an int.
    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >> 16) & 0xFFFF;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 4) {
            return new e7.e_2(parcel.readStrongBinder());
        }
        int objectHeader = parcel.readInt();
        int objectSize = readSize(parcel, objectHeader);
        int start = parcel.dataPosition();
        int end = start + objectSize;
        if ((objectHeader & 0xFFFF) != 20293 || end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Bad safe parcel header: " + Integer.toHexString(objectHeader));
        }
        Intent intent = null;
        String[] strings = new String[8];
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = readSize(parcel, header);
            int fieldStart = parcel.dataPosition();
            int id = header & 0xFFFF;
            if (kind == 3 && id == 1) {
                intent = Intent.CREATOR.createFromParcel(parcel);
            } else if (kind == 5 && id == 6) {
                version = parcel.readInt();
            } else if (kind == 5 && id >= 1 && id <= 7) {
                strings[id] = parcel.readString();
            }
            // Unknown fields are skipped by their size.
            parcel.setDataPosition(fieldStart + size);
        }
        parcel.setDataPosition(end);
        if (kind == 3) {
            return new e7.a_2(intent);
        }
        return new e7.b_2(strings[1], strings[2], strings[3], strings[4], strings[5], version, strings[7]);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 3) {
            return new e7.a_2[size];
        }
        if (kind == 4) {
            return new e7.e_2[size];
        }
        return new e7.b_2[size];
    }
}
