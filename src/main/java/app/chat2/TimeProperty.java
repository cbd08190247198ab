/*
 * Exposes LocalTimelineKey's time as one shared property object; get reads that long from the
 * given key and boxes it.
 */
package app.chat2;

public final class TimeProperty extends ba.p_2 {
    public static final TimeProperty TIME = new TimeProperty(LocalTimelineKey.class, "time", "getTime()J");

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((LocalTimelineKey) obj).time);
    }

    public TimeProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
