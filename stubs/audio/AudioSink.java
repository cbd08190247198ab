// Stand-in for a WebRTC audio sink (a consumer of a track's audio that is released when no longer needed), named audio.AudioSink by the code.
package audio;

public interface AudioSink {
    void release();
}
