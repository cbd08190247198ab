package app.ui.dialog;

import g0.SessionContent;

import k2.LayoutAnchor;

import s1.Area;

/**
 * A session supplies its painter, background colour and colour scheme for a layout anchor.
 */
public interface DeviceSession {
    Area createPainter(LayoutAnchor param);
    long getBackgroundColor(LayoutAnchor param);
    SessionContent getColorScheme();
}
