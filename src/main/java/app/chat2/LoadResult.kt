package app.chat2

/**
 * Outcome of loading an account's local storage: the areas that could not be read, and whether
 * the history archive opened.
 */
data class LoadResult(
    val unavailable: Set<StorageArea>,
    val archiveAvailable: Boolean,
) {
    /** True when every area was cleared, so no cleanup is left pending. */
    val completed: Boolean get() = unavailable.isEmpty()
}
