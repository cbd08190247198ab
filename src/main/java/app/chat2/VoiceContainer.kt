package app.chat2

/**
 * The text that stands for a voice message in its encrypted payload: the audio format (null for a
 * legacy text), the SHA-256 of the audio bytes (null when not given) and the waveform levels, 0 to 1.
 */
data class VoiceContainer(
	@JvmField val format: String?,
	@JvmField val checksum: String?,
	@JvmField val durationSeconds: Int?,
	@JvmField val waveform: List<Float>,
)
