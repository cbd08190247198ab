package app.chat2

/** Storage figures of the latest push-to-talk folder: message count, bytes and oldest receive time. */
object PttVoiceCache {
	@JvmStatic
	fun snapshot(directory: ApiUtils): PttStorageSnapshot = synchronized(directory) {
		val files = directory.root.listFiles()?.filter { it.isFile && it.name.endsWith(".ptt") } ?: emptyList()
		val entries = files.mapNotNull { file -> ApiUtils.readChannelEntry(file)?.let { it to file } }
		PttStorageSnapshot(
			entries.size,
			entries.sumOf { (_, file) -> file.length() },
			entries.minOfOrNull { (entry, _) -> entry.receivedAtUtc },
		)
	}
}
