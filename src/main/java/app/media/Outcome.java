package app.media;

import java.util.ArrayList;

/**
 * The insets last seen by a host view and the sessions that follow them; new insets are handed
 * to every session when either set changes.
 */
public final class Outcome {
    public final ArrayList<Session> sessions = new ArrayList<>();
    public t3.b_2 systemInsets;
    public t3.b_2 imeInsets;
}
