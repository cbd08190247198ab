package app.events

import android.view.MotionEvent
import androidx.collection.MutableObjectIntMap
import androidx.collection.ObjectIntMap
import androidx.collection.emptyObjectIntMap
import app.chat2.ImageFileFilter
import app.chat2.sha256Hex
import k9.n_2
import app.strings.v2_2
import okhttp3.Protocol
import ua.s_2
import x0.b_2
import y.j_2
import y.l_2
import y.p_2
import y.w_2
import java.io.File
import java.io.FileOutputStream

/**
 * Holder whose fields are interpreted according to [kind]:
 * - kind 0: changes (ArrayList) / event (MotionEvent)
 * - kind 1: cache directory (File) / loaded images (LinkedHashMap)
 * - kind 4: a single value in [primary]
 * - kind 5: a value / byte count / bytes
 * - kind 7: pieces (vector) / last looked-up piece
 * - kind 8: key-to-index map / keys starting at index [size]
 * - kind 9: protocol / status code / message of an HTTP status line
 *
 * The packed-record methods keep the records in [primary] and a scratch stack in [secondary].
 */
@Suppress("UNCHECKED_CAST")
class TaggedHolder {
    @JvmField
    val kind: Int

    /**
     * Integer value whose meaning depends on [kind].
     */
    @JvmField
    var size: Int = 0

    /**
     * The primary stored object. Its runtime type depends on [kind].
     */
    @JvmField
    var primary: Any? = null

    /**
     * The secondary stored object. Its runtime type depends on [kind].
     */
    @JvmField
    var secondary: Any? = null

    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(cacheDir: File) {
        kind = 1
        primary = cacheDir
        // Access-ordered so that the least recently used image comes first
        secondary = LinkedHashMap<String, ByteArray>(16, 0.75f, true)
    }

    constructor(protocol: Protocol, code: Int, message: String) {
        kind = 9
        primary = protocol
        size = code
        secondary = message
    }

    constructor(type: s_2, byteCount: Int, bytes: ByteArray) {
        kind = 5
        primary = type
        size = byteCount
        secondary = bytes
    }

    constructor(changes: ArrayList<*>, code: Int, event: MotionEvent) {
        kind = 0
        primary = changes
        size = code
        secondary = event
        require(changes.isNotEmpty()) { "changes cannot be empty" }
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> primary = b_2(arrayOfNulls<l_2>(16))
            else -> {
                size = 0
                primary = arrayOfNulls<n_2>(4)
                secondary = null
            }
        }
    }

    /**
     * Builds the key-to-index map for the items of [content] that fall into [nearestRange].
     */
    constructor(nearestRange: IntRange, content: p_2) {
        kind = 8
        val intervals = content.i() as TaggedHolder
        val first = nearestRange.first
        if (first < 0) {
            u.a_2.c("negative nearestRange.first")
        }
        // Clamped to the last item, so a range past the end yields fewer keys.
        val last = minOf(nearestRange.last, intervals.size - 1)
        if (last < first) {
            primary = emptyObjectIntMap<Any>()
            secondary = arrayOfNulls<Any>(0)
            size = 0
        } else {
            val count = last - first + 1
            secondary = arrayOfNulls<Any>(count)
            // [size] holds the first index, so a key for item i sits at secondary[i - size].
            size = first
            val map = MutableObjectIntMap<Any>(count)
            val vector = intervals.primary as b_2
            if (first < 0 || first >= intervals.size) {
                u.a_2.e("Index $first, size ${intervals.size}")
            }
            if (last < 0 || last >= intervals.size) {
                u.a_2.e("Index $last, size ${intervals.size}")
            }
            if (last < first) {
                u.a_2.a("toIndex ($last) should be not smaller than fromIndex ($first)")
            }
            var pieceIndex = p_2.e(first, vector)
            var pieceStart = (vector.d[pieceIndex] as l_2).a
            while (pieceStart <= last) {
                val piece = vector.d[pieceIndex] as l_2
                val keyFactory = piece.c.key
                val start = piece.a
                var index = maxOf(first, start)
                // The piece covers start until start + b - 1.
                val end = minOf(last, piece.b + start - 1)
                if (index <= end) {
                    while (true) {
                        // The key factory receives the index relative to the piece start.
                        val key = keyFactory?.invoke(index - start) ?: j_2(index)
                        map[key] = index
                        (secondary as Array<Any?>)[index - size] = key
                        if (index == end) {
                            break
                        }
                        index++
                    }
                }
                // Pieces are contiguous, so the next piece begins where this one ends.
                pieceStart += piece.b
                pieceIndex++
            }
            primary = map
        }
    }

    constructor(value: v2_2) {
        kind = 4
        primary = value
    }

    /**
     * Appends a piece of [size] items starting at the current end.
     *
     * @param size Size of the piece to append
     * @param entry The content of the piece
     */
    fun append2(size: Int, entry: w_2) {
        if (size < 0) {
            u.a_2.a("size should be >=0")
        }
        // Empty pieces are never stored, so every piece holds at least one item.
        if (size == 0) {
            return
        }

        // The piece starts at the current total, which keeps pieces contiguous.
        val piece = l_2(this.size, size, entry)
        this.size += size
        (primary as b_2).b(piece)
    }

    /**
     * Returns the piece containing [index], reusing the last looked-up piece when it matches.
     */
    fun getPiece(index: Int): l_2 {
        if (index < 0 || index >= size) {
            u.a_2.e("Index $index, size $size")
        }

        val hintPiece = secondary as l_2?
        if (hintPiece != null) {
            val start = hintPiece.a
            // The hint matches when start <= index < start + b.
            if (index < hintPiece.b + start && start <= index) {
                return hintPiece
            }
        }

        val pieces = primary as b_2
        val pieceIndex = p_2.e(index, pieces)
        val piece = pieces.d[pieceIndex] as l_2
        secondary = piece
        return piece
    }

    /**
     * Returns -1 for a key outside the built range.
     */
    fun indexOf(key: Any?): Int = (primary as ObjectIntMap<Any?>).getOrElse(key) { -1 }

    /**
     * Appends a record of three longs: the two packed pairs and a metadata word holding the flags
     * (bits 60-63), the offset to the record's last child (bits 50-59), the parent id (bits 25-49)
     * and the id (bits 0-24). The parent's child offset is updated when the parent is found.
     */
    fun insertRecord(
        pid: Int, pInclusiveStartTimeInMs: Int, startTimeInUs: Int,
        pExclusiveEndTimeInMs: Int, endTimeInUs: Int,
        nodeId: Int = -1, lowFlag: Boolean, middleFlag: Boolean, highFlag: Boolean, indexOf: Int = -1
    ) {
        val timeArray = primary as LongArray
        val index = size
        val newSize = index + 3
        size = newSize

        // Grows even when newSize equals the capacity, and resizes [secondary] to the same length,
        // because shiftOffsets uses it as a stack. Capacity 6 with size 3 grows to 12.
        if (timeArray.size <= newSize) {
            val newCapacity = maxOf(timeArray.size * 2, newSize)
            primary = timeArray.copyOf(newCapacity)
            secondary = (secondary as LongArray).copyOf(newCapacity)
        }
        val pArray = primary as LongArray
        // The low int is masked to 32 bits so a negative value cannot sign-extend into the high
        // half: -1 stays 0x00000000ffffffff.
        pArray[index] = (pInclusiveStartTimeInMs.toLong() shl 32) or (startTimeInUs.toLong() and 0xffffffffL)
        pArray[index + 1] = (pExclusiveEndTimeInMs.toLong() shl 32) or (endTimeInUs.toLong() and 0xffffffffL)

        val flags = ((if (highFlag) 1L else 0L) shl 63) or
                ((if (middleFlag) 1L else 0L) shl 62) or
                ((if (lowFlag) 1L else 0L) shl 61) or
                (1L shl 60) or
                (minOf(0, 1023).toLong() shl 50)
        // A negative nodeId masks to 0x1ffffff here, but only a non-negative one triggers the
        // parent search below.
        val fieldValue = nodeId and 0x1ffffff
        pArray[index + 2] = flags or (fieldValue.toLong() shl 25) or (pid and 0x1ffffff).toLong()

        if (nodeId >= 0) {
            // Look backwards for the parent record and store the offset to this child
            var i = if (indexOf == -1) index - 3 else indexOf
            while (i >= 0) {
                val metaIndex = i + 2
                val meta = pArray[metaIndex]
                if ((meta.toInt() and 0x1ffffff) == fieldValue) {
                    // Offset counts records, not longs: a parent at 0 and this child at 9 give 3.
                    // It is capped at 1023, which shiftOffsets reads as "scan to the end".
                    val offset = ((index - i) / 3).coerceAtMost(1023)
                    pArray[metaIndex] = (meta and v2.a_2.a) or (offset.toLong() shl 50)
                    return
                }

                i -= 3
            }
        }
    }

    fun loadCachedImage(
        sha256: String,
        downloadUrl: String,
        downloadImage: (String) -> ByteArray,
    ): ByteArray {
        val directory = primary as File
        val images = secondary as LinkedHashMap<String, ByteArray>
        // A hit moves the entry to the most recently used end of the access-ordered map.
        val cached = images[sha256]
        if (cached != null) return cached

        val cacheFile = File(directory, "$sha256.img")
        var bytes = cacheFile.takeIf(File::isFile)?.let {
            // A disk copy is used only if its digest still matches; otherwise the image is
            // downloaded again.
            it.readBytes().takeIf { data -> sha256Hex(data) == sha256 }
        }

        if (bytes == null) {
            bytes = downloadImage(downloadUrl)
            // 524288 bytes is 512 KiB.
            require(bytes.isNotEmpty() && bytes.size <= 524288) {
                "Invalid contact card image size"
            }
            require(sha256Hex(bytes) == sha256) {
                "Contact card image digest mismatch"
            }
            if (!directory.isDirectory) {
                check(directory.mkdirs()) { "Cannot create contact card image cache" }
            }
            // Written and synced under a temporary name, so a partial file never appears under the
            // final name.
            val temp = File(directory, "${cacheFile.name}.tmp")
            FileOutputStream(temp).use {
                it.write(bytes)
                it.fd.sync()
            }
            // renameTo can fail when the target exists, so the old file is deleted and the rename
            // retried once.
            if (!temp.renameTo(cacheFile)) {
                cacheFile.delete()
                check(temp.renameTo(cacheFile)) { "Cannot commit contact card image cache" }
            }
        }

        // For this kind, [size] is the total bytes held in memory; a replaced entry's bytes are
        // subtracted first.
        val previous = images.put(sha256, bytes)
        if (previous != null) {
            size -= previous.size
        }
        size += bytes.size

        // Evict the least recently used images from memory
        while (size > 2097152 && images.size > 1) {
            // The first entry in access order is the least recently used.
            val entry = images.entries.iterator().next()
            size -= entry.value.size
            images.remove(entry.key)
        }

        // Trim the disk cache by file count and total size, always keeping the current image
        var totalBytes = 0L
        (directory.listFiles(ImageFileFilter())?.sortedByDescending { it.lastModified() } ?: emptyList())
            .forEachIndexed { index, file ->
                totalBytes += file.length()
                // Files are sorted newest first; stripping ".img" compares the digest. The 32
                // newest files are kept while the running total stays within 8 MiB. After that
                // every older file goes, except the current image.
                if (file.name.substringBeforeLast(".") != sha256 &&
                    (index >= 32 || totalBytes > 8388608L)
                ) {
                    file.delete()
                }
            }
        return bytes
    }

    fun setRecordFlag(flagValue2: Int, status: Boolean) {
        val value = flagValue2 and 0x1ffffff
        val timeArray = primary as LongArray
        val startIndex = size

        var index = 0
        // Bounded by [size] so slots past the last record are never matched; only the first record
        // with this id changes.
        while (index < timeArray.size - 2 && index < startIndex) {
            val idx2 = index + 2
            val flags = timeArray[idx2]
            if ((flags.toInt() and 0x1ffffff) == value) {
                // Bits 63 and 60 both take the new status
                val statusBit = if (status) 1L else 0L
                // 0x6fffffffffffffff clears bits 63 and 60, and 1152921504606846976 is 1L shl 60.
                timeArray[idx2] = (statusBit * Long.MIN_VALUE) or
                        ((0x6fffffffffffffffL and flags) or (1152921504606846976L * statusBit))
                return
            }

            index += 3
        }
    }

    /**
     * Shifts the pairs of every record descending from the packed entry [lastIndex],
     * walking the children with the stack kept in [secondary].
     */
    fun shiftOffsets(lastIndex: Long, batchSizeInUs: Int, batchSizeInMs: Int) {
        val timeArray = primary as LongArray
        val orderArray = secondary as LongArray
        var orderIndex = 0
        orderArray[orderIndex++] = lastIndex
        while (orderIndex > 0) {
            val order = orderArray[--orderIndex]
            val value = order.toInt() and 0x1ffffff
            var index = (order shr 25).toInt() and 0x1ffffff
            val offsets = (order shr 50).toInt() and 0x3ff
            // 1023 is the capped offset, so the true last child may lie anywhere up to [size].
            // Otherwise offset 2 from index 3 scans up to 9.
            val end = if (offsets == 1023) {
                size
            } else {
                offsets * 3 + index
            }
            if (index < 0) {
                break
            }

            while (index < timeArray.size - 2 && index < end) {
                val idx2get = index + 2
                val metaFlags = timeArray[idx2get]
                // Bits 25-49 hold the parent id, so only direct children of [value] are shifted
                // here.
                if (((metaFlags shr 25).toInt() and 0x1ffffff) == value) {
                    val pInclusiveStartTimeInMs = timeArray[index]
                    val startTimeInUs = timeArray[index + 1]
                    // Each half wraps as its own Int; a carry from the low half never reaches the
                    // high half.
                    timeArray[index] =
                        ((pInclusiveStartTimeInMs.toInt() + batchSizeInMs).toLong() and 0xffffffffL) or
                                (((pInclusiveStartTimeInMs shr 32).toInt() + batchSizeInUs).toLong() shl 32)
                    timeArray[index + 1] =
                        ((startTimeInUs.toInt() + batchSizeInMs).toLong() and 0xffffffffL) or
                                (((startTimeInUs shr 32).toInt() + batchSizeInUs).toLong() shl 32)

                    // Copy bit 63 into bit 60
                    timeArray[idx2get] = (((metaFlags shr 63) and 1L) shl 60) or metaFlags

                    // The record has children: scan them starting right after it
                    if (((metaFlags shr 50).toInt() and 0x3ff) > 0) {
                        // The pushed entry's scan starts at index + 3, the record after this
                        // child.
                        orderArray[orderIndex++] =
                            (v2.a_2.b and metaFlags) or (((index + 3) and 0x1ffffff).toLong() shl 25)
                    }
                }
                index += 3
            }
        }
    }

    fun visitRecord(flagValue: Int, lambda: (Int, Int, Int, Int) -> Unit) {
        val value = flagValue and 0x1ffffff
        val timeArray = primary as LongArray
        val startIndex = size

        var i = 0
        while (i < timeArray.size - 2 && i < startIndex) {
            // Only the first matching record is visited. The lambda gets the high then low half of
            // each long.
            if ((timeArray[i + 2].toInt() and 0x1ffffff) == value) {
                val pInclusiveStartTimeInMs = timeArray[i]
                val startTimeInUs = timeArray[i + 1]
                lambda(
                    (pInclusiveStartTimeInMs shr 32).toInt(),
                    pInclusiveStartTimeInMs.toInt(),
                    (startTimeInUs shr 32).toInt(),
                    startTimeInUs.toInt()
                )
                return
            }

            i += 3
        }
    }

    override fun toString(): String = when (kind) {
        9 -> {
            buildString {
                // Any protocol other than HTTP/1.0 prints as HTTP/1.1, for example "HTTP/1.1 404
                // Not Found".
                append(if ((primary as Protocol) == Protocol.HTTP_1_0) "HTTP/1.0" else "HTTP/1.1")
                append(' ').append(size).append(' ').append(secondary as String)
            }
        }
        else -> super.toString()
    }
}
