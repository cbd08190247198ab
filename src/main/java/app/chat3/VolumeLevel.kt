package app.chat3

/**
 * One voice track's playback state in VoicePlaybackManager: whether its media is ready and
 * playing, the position and length in milliseconds, the speed, an error to show, and whether the
 * track is being cleared.
 */
data class VolumeLevel(
    @JvmField val isMediaReady: Boolean = false,
    @JvmField val isPlaying: Boolean = false,
    @JvmField val mediaPositionMillis: Int = 0,
    @JvmField val mediaDurationMillis: Int = 0,
    @JvmField val speedValue: Float = 1.0f,
    @JvmField val errorText: String? = null,
    @JvmField val isClearing: Boolean = false,
) {
    /** The track length under the name the Java callers read. */
    @JvmField val durationMillis: Int = mediaDurationMillis

    /** The position kept within the track's length. */
    fun clampedIndex(): Int = mediaPositionMillis.coerceIn(0, maxOf(mediaDurationMillis, 0))

    companion object {
        /** copy for the Java callers: each set bit of mask keeps that property (in declaration order) as it is. */
        @JvmStatic
        fun copy(
            state: VolumeLevel,
            isMediaReady: Boolean,
            isPlaying: Boolean,
            mediaPositionMillis: Int,
            mediaDurationMillis: Int,
            speedValue: Float,
            errorText: String?,
            isClearing: Boolean,
            mask: Int,
        ): VolumeLevel = VolumeLevel(
            if (mask and 1 != 0) state.isMediaReady else isMediaReady,
            if (mask and 2 != 0) state.isPlaying else isPlaying,
            if (mask and 4 != 0) state.mediaPositionMillis else mediaPositionMillis,
            if (mask and 8 != 0) state.mediaDurationMillis else mediaDurationMillis,
            if (mask and 16 != 0) state.speedValue else speedValue,
            if (mask and 32 != 0) state.errorText else errorText,
            if (mask and 64 != 0) state.isClearing else isClearing,
        )

        /** The same copy under the name the Java callers use for it. */
        @JvmStatic
        fun `copy$default`(
            state: VolumeLevel,
            isMediaReady: Boolean,
            isPlaying: Boolean,
            mediaPositionMillis: Int,
            mediaDurationMillis: Int,
            speedValue: Float,
            errorText: String?,
            isClearing: Boolean,
            mask: Int,
        ): VolumeLevel = copy(state, isMediaReady, isPlaying, mediaPositionMillis, mediaDurationMillis, speedValue, errorText, isClearing, mask)
    }
}
