package app.chat2

import java.io.File

/**
 * A transfer that can be cancelled through a marker file: [cancelFile] in [directory] is written
 * atomically with [mover] when cancellation is requested.
 */
class CancellableTransfer(
    val directory: File,
    val cancelFile: File,
    val mover: (File, File) -> Unit,
)
