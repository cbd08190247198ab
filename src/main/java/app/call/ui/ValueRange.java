package app.call.ui;

import app.state.MutableFlag;

/**
 * A draggable range held as two float states: start moves within 0..end, end bounds it.
 */
public final class ValueRange {
    public final MutableFlag start;
    public final MutableFlag end;

    public ValueRange(MutableFlag start, MutableFlag end) {
        this.start = start;
        this.end = end;
    }
}
