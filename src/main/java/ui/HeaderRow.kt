package ui

import datelabel.DateLabelLambda

/** The message list's sticky day header: the day's label, centred in muted text (as DateLabelLambda kind 3 shows it). */
fun HeaderRow(header: HeaderItem, composer: w0.e0_2, changed: Int) {
    DateLabelLambda(3, header).d(null, composer, changed)
}
