package app.chat2

/** Contact-link changes: a request, accept, reject or remove applied to one link. */
interface CallState2 {
	fun updateLink(link: ContactLink, action: ContactRequestAction): ContactLink
}
