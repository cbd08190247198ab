// Stand-in for WebRTC's org.webrtc.CameraVideoCapturer.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    void switchCamera(CameraSwitchHandler handler);

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    interface CameraEventsHandler {
        void onCameraError(String errorDescription);

        void onCameraDisconnected();

        void onCameraFreezed(String errorDescription);

        void onCameraOpening(String cameraName);

        void onFirstFrameAvailable();

        void onCameraClosed();
    }
}
