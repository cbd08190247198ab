/*
 * Immutable pair of a list index and a scroll offset; two positions are equal only when both ints
 * match.
 */
package app.chat3;

public final class ChatListPosition {
    public final int index;
    public final int scrollOffset;

    public ChatListPosition(int index, int scrollOffset) {
        this.index = index;
        this.scrollOffset = scrollOffset;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatListPosition)) {
            return false;
        }
        ChatListPosition that = (ChatListPosition) other;
        if (this.index != that.index) {
            return false;
        }
        return this.scrollOffset == that.scrollOffset;
    }

    public int hashCode() {
        int hash = Integer.hashCode(this.index);
        // Integer.hashCode returns the value itself, so index 2 and offset 5 give 2*31+5 = 67.
        hash = (hash * 31) + Integer.hashCode(this.scrollOffset);
        return hash;
    }

    public String toString() {
        return "ChatListPosition(index=" + this.index + ", scrollOffset=" + this.scrollOffset + ")";
    }
}
