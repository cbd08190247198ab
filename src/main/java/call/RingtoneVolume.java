package call;

/** A ringtone to play and the volume to play it at (0..1); a null uri means the default ringtone. */
public final class RingtoneVolume {
    public final String uri;
    public final float volume;

    public RingtoneVolume(String uri, float volume) {
        this.uri = uri;
        this.volume = volume;
    }
}
