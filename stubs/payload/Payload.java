// Stand-in for a delivery payload with its progress (named payload.Payload by the code).
package payload;

public class Payload {
    public final Object progress;

    public Payload(Object progress) {
        this.progress = progress;
    }
}
