// Stand-in for kotlin.Result (under the name m9.m_2; the same as m9.Result, with the value also as d).
package m9;

public final class m_2 extends Result {
    public final Object d;

    public m_2(Object value) {
        super(value);
        this.d = value;
    }

    public static Throwable a(Object value) {
        return exceptionOrNull(value);
    }
}
