package app.chat2

/** The form of the server's identifiers (message, media and account ids): 1 to 128 URL-safe characters. */
object IdentifierRules {
	@JvmField
	val IDENTIFIER_PATTERN: Regex = Regex("[A-Za-z0-9_-]{1,128}")
}
