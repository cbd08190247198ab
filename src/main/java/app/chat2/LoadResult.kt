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

    /** The same values under the names that app.chat2.BackgroundTask reads. */
    @JvmField
    val ids: Set<StorageArea> = unavailable
    @JvmField
    val allEffectiveResolution: Boolean = archiveAvailable
}
