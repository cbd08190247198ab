package app.media

import app.chat3.AudioPlayerHolder

/** Makes the media players of voice playback: each one new, with media usage and speech content attributes. */
class AudioPlayerFactory {
	fun create(): AudioPlayerHolder = AudioPlayerHolder()
}
