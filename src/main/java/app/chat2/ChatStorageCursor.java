/*
 * Value identifying a position in a chat storage listing by creation time, id, event kind and
 * export scope. All four fields are primitive or non-null, and each takes part in equals, hashCode
 * and toString.
 */
package app.chat2;

import app.hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChatStorageCursor {
    public final long createdMillis;
    public final String cursorId;
    public final EventKind kind;
    public final ExportScope category;

    public ChatStorageCursor(long createdMillis, String id, EventKind kind, ExportScope category) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(category, "category");
        this.createdMillis = createdMillis;
        this.cursorId = id;
        this.kind = kind;
        this.category = category;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatStorageCursor)) {
            return false;
        }
        ChatStorageCursor other = (ChatStorageCursor) obj;
        if (this.createdMillis != other.createdMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cursorId, other.cursorId)) {
            return false;
        }
        // kind and category are enums, so comparing them by reference is equality.
        if (this.kind != other.kind) {
            return false;
        }
        return this.category == other.category;
    }

    public final int hashCode() {
        // Combines createdMillis, cursorId, kind and category in that order, multiplying by 31
        // between steps.
        int hash = HashUtils.hashString(Long.hashCode(this.createdMillis) * 31, 31, this.cursorId);
        int hashCode = (this.kind.hashCode() + hash) * 31;
        return this.category.hashCode() + hashCode;
    }

    public final String toString() {
        return "ChatStorageCursor(createdMillis=" + this.createdMillis + ", id=" + this.cursorId + ", kind=" + this.kind + ", category=" + this.category + ")";
    }
}
