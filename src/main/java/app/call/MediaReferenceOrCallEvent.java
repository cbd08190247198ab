package app.call;

/** What an incoming call signal carries once decoded: an invite or another call event. */
public interface MediaReferenceOrCallEvent extends CallEvent {
}
