package app.chat2

/** The hub settings of the account runtime, kept with the repository's other runtime parts. */
class HubConfig
