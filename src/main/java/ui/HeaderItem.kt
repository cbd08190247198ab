package ui

/** A sticky day header of the message list: the day's key and its label. */
typealias HeaderItem = app.chat3.ChatDayKey
