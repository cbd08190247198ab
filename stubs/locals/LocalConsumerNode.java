// Stand-in for a Compose modifier node that reads composition locals (named locals.LocalConsumerNode by the code).
package locals;

public class LocalConsumerNode {
    public boolean isAttached;
    public Object value;
}
