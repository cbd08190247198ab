/*
 * Items expose a LocalTimelineKey; keyLabel joins its kind and id with a colon.
 */
package app.chat2;

public interface ItemHolder {
    LocalTimelineKey getKey();

    default String keyLabel() {
        return getKey().kind + ":" + getKey().id;
    }
}
