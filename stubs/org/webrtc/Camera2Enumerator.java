// Stand-in for WebRTC's org.webrtc.Camera2Enumerator: lists the cameras that a run or a test adds
// with addCamera (none otherwise); a capturer hands on the frames given to its deliverFrame.
package org.webrtc;

import java.util.LinkedHashMap;
import java.util.Map;

public class Camera2Enumerator implements CameraEnumerator {
    private static final Map<String, Boolean> CAMERAS = new LinkedHashMap<>();

    public Camera2Enumerator(android.content.Context context) {
    }

    /** Makes a camera known to every enumerator: its name and whether it faces the user. */
    public static synchronized void addCamera(String deviceName, boolean frontFacing) {
        CAMERAS.put(deviceName, frontFacing);
    }

    @Override
    public synchronized String[] getDeviceNames() {
        synchronized (Camera2Enumerator.class) {
            return CAMERAS.keySet().toArray(new String[0]);
        }
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        synchronized (Camera2Enumerator.class) {
            return Boolean.TRUE.equals(CAMERAS.get(deviceName));
        }
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        synchronized (Camera2Enumerator.class) {
            return Boolean.FALSE.equals(CAMERAS.get(deviceName));
        }
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        synchronized (Camera2Enumerator.class) {
            if (!CAMERAS.containsKey(deviceName)) return null;
        }
        return new Capturer(this, deviceName);
    }

    /** A camera capturer: started and stopped by the code, fed frames by a run through deliverFrame. */
    public static final class Capturer implements CameraVideoCapturer {
        private final Camera2Enumerator enumerator;
        private String deviceName;
        private CapturerObserver observer;
        private boolean capturing;

        Capturer(Camera2Enumerator enumerator, String deviceName) {
            this.enumerator = enumerator;
            this.deviceName = deviceName;
        }

        @Override
        public void initialize(SurfaceTextureHelper helper, android.content.Context context, CapturerObserver observer) {
            this.observer = observer;
        }

        @Override
        public synchronized void startCapture(int width, int height, int framerate) {
            capturing = true;
            if (observer != null) observer.onCapturerStarted(true);
        }

        @Override
        public synchronized void stopCapture() {
            if (capturing && observer != null) observer.onCapturerStopped();
            capturing = false;
        }

        @Override
        public void dispose() {
            stopCapture();
        }

        /** Switches to the next known camera. */
        @Override
        public void switchCamera(CameraSwitchHandler handler) {
            String[] names = enumerator.getDeviceNames();
            if (names.length < 2) {
                if (handler != null) handler.onCameraSwitchError("No other camera");
                return;
            }
            int index = java.util.Arrays.asList(names).indexOf(deviceName);
            deviceName = names[(index + 1) % names.length];
            if (handler != null) handler.onCameraSwitchDone(enumerator.isFrontFacing(deviceName));
        }

        /** Hands a frame from the camera (given by a run or a test) to the video source. */
        public synchronized void deliverFrame(VideoFrame frame) {
            if (capturing && observer != null) observer.onFrameCaptured(frame);
        }
    }
}
