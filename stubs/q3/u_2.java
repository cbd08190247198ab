// Stand-in for AndroidX Core's NotificationCompat.MessagingStyle.Message, named q3.u_2 by the code.
package q3;

public class u_2 {
    public final CharSequence text;
    public final long timestamp;
    public final d0_2 person;

    public u_2(CharSequence text, long timestamp, d0_2 person) {
        this.text = text;
        this.timestamp = timestamp;
        this.person = person;
    }
}
