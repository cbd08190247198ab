package com.rennolia.app.util;

/** Playback position offset (ms) of a track, kept where a lambda can read and update it. */
public final class TrackTimeline {
    public long value;
}
