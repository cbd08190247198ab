package app.chat2

import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** UTC timestamps as the server takes them: ISO-8601 with microseconds and a Z zone. */
object TimestampFormat {
	@JvmField
	val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC)
}
