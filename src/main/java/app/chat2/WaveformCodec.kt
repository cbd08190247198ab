package app.chat2

import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

/**
 * Writes and reads the voice message texts: "klavsutshub-voice:v2:" with a JSON container for
 * Ogg Opus audio, and "orbitalk-voice:v1:" with the waveform alone (two hex digits a level) for
 * other audio.
 */
object WaveformCodec {
	const val V2_PREFIX = "klavsutshub-voice:v2:"
	const val V1_PREFIX = "orbitalk-voice:v1:"
	const val OGG_FORMAT = "voice.opus_ogg.v1"

	/** [count] levels from the recorder's amplitudes, each the mean of its slice against the loudest slice. */
	@JvmStatic
	fun sample(count: Int, amplitudes: List<Int>): List<Float> {
		if (amplitudes.isEmpty()) return List(count) { 0f }
		val means = List(count) { index ->
			val start = index * amplitudes.size / count
			val end = maxOf(start + 1, (index + 1) * amplitudes.size / count).coerceAtMost(amplitudes.size)
			amplitudes.subList(start, end).map { kotlin.math.abs(it).toDouble() }.average()
		}
		val peak = means.maxOrNull()?.takeIf { it > 0.0 } ?: return List(count) { 0f }
		return means.map { (it / peak).toFloat().coerceIn(0f, 1f) }
	}

	/** The waveform as text: two lowercase hex digits for each level scaled to 0..255. */
	@JvmStatic
	fun digest(waveform: List<*>): String =
		waveform.joinToString("") { "%02x".format(((it as Number).toFloat().coerceIn(0f, 1f) * 255).toInt()) }

	@JvmStatic
	fun encodeOgg(waveform: List<*>, durationSeconds: Int, audio: ByteArray): String =
		V2_PREFIX + JSONObject()
			.put("format", OGG_FORMAT)
			.put("duration_seconds", durationSeconds)
			.put("waveform", JSONArray(waveform.map { (it as Number).toDouble() }))
			.put("checksum", sha256Hex(audio))
			.toString()

	/** The container of a voice message text, or null when [text] is no voice text. */
	@JvmStatic
	fun parse(text: String): VoiceContainer? = runCatching {
		when {
			text.startsWith(V2_PREFIX) -> {
				val json = JSONObject(text.removePrefix(V2_PREFIX))
				val levels = json.getJSONArray("waveform")
				VoiceContainer(
					json.optString("format").takeUnless { it.isBlank() || json.isNull("format") },
					json.optString("checksum").takeUnless { it.isBlank() || json.isNull("checksum") },
					if (json.has("duration_seconds")) json.getInt("duration_seconds") else null,
					List(levels.length()) { levels.getDouble(it).toFloat().coerceIn(0f, 1f) },
				)
			}
			text.startsWith(V1_PREFIX) -> {
				val hex = text.removePrefix(V1_PREFIX)
				require(hex.length % 2 == 0)
				VoiceContainer(null, null, null, hex.chunked(2).map { it.toInt(16) / 255f })
			}
			else -> null
		}
	}.getOrNull()

	@JvmStatic
	fun sha256Hex(bytes: ByteArray): String =
		MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}
