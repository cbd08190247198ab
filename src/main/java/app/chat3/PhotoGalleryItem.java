/*
 * Pairs a message id with image bytes and compares them by value. Two items are equal when their
 * ids are equal and their byte arrays hold the same contents.
 */
package app.chat3;

import java.util.Arrays;

/**
 * A photo in the chat gallery: the message it belongs to and its image bytes.
 */
public final class PhotoGalleryItem {

    public final byte[] bytes;

    public final String messageId;

    public PhotoGalleryItem(String messageId, byte[] bytes) {
        ba.k_2.f(messageId, "messageId");
        ba.k_2.f(bytes, "bytes");
        this.messageId = messageId;
        // The array is kept as passed, so changing it later changes this item's equality, hash and
        // string form.
        this.bytes = bytes;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    @Override
    public final boolean equals(Object thatObj) {
        if (this == thatObj) {
            return true;
        }

        if (!(thatObj instanceof PhotoGalleryItem)) {
            return false;
        }

        var that = ((PhotoGalleryItem) thatObj);

        if (!ba.k_2.b(this.messageId, that.messageId)) {
            return false;
        }
        return Arrays.equals(this.bytes, that.bytes);
    }

    @Override
    public final int hashCode() {
        int messageIdHash = this.messageId.hashCode();
        int bytesHash = Arrays.hashCode(this.bytes);

        // Hashes the same two fields equals compares, so equal items hash alike.
        return messageIdHash * 31 + bytesHash;
    }

    @Override
    public final String toString() {
        String byteArrayString = Arrays.toString(bytes);
        // Prints every byte, so large images give very long strings. The prefix is
        // ChatPhotoGalleryItem.
        return "ChatPhotoGalleryItem(messageId=" + messageId + ", bytes=" + byteArrayString + ")";
    }
}
