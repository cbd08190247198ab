// Stand-in for WebRTC's org.webrtc.VideoSource.
package org.webrtc;

public class VideoSource extends MediaSource {
    private final java.util.List<VideoTrack> tracks = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Where a capturer hands its frames: each goes on to the tracks made from this source. */
    public CapturerObserver getCapturerObserver() {
        return new CapturerObserver() {
            @Override public void onCapturerStarted(boolean success) {
            }

            @Override public void onCapturerStopped() {
            }

            @Override public void onFrameCaptured(VideoFrame frame) {
                for (VideoTrack track : tracks) {
                    track.deliverFrame(frame);
                }
            }
        };
    }

    void addTrack(VideoTrack track) {
        tracks.add(track);
    }
}
