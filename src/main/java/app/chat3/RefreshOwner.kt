package app.chat3

/** The holder whose profile a refresh saves (AccountDeletionCoroutine variant 3): the profile controller. */
typealias RefreshOwner = PeerProfileController
