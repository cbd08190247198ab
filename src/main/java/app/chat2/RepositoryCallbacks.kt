package app.chat2

/**
 * The repository's callbacks handed to its request clients; kind 0 is the push-to-talk client's
 * onUnauthorized: a rejected status is reported as the repository reports any HTTP status.
 */
internal class RepositoryCallbacks(private val owner: ChatRepository, private val kind: Int) : (Int, AccountSession) -> Unit {
	override fun invoke(status: Int, session: AccountSession) {
		owner.publishInvalidCredential(status)
	}
}
