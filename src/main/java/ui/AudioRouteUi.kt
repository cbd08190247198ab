package ui

import app.call.AudioRoute
import app.chat3.CallComponents

/** The label of an audio route, as the call screen's route button shows it. */
fun audioRouteLabel(route: AudioRoute?): String = CallComponents.audioRouteLabel(route)

/** The tint of a route icon other than the speaker's: the call screen's accent color, as its route label uses. */
fun routeIconTint(composer: w0.e0_2): Long = CallComponents.getCallAccentColor(composer)
