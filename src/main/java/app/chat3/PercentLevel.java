/*
 * Eleven scale steps from 100 to 200 percent in tens, each exposing its percent, a fraction and
 * neighbouring steps that stop at the ends rather than wrapping.
 */
package app.chat3;

import app.strings.LogFormat;
import java.util.List;

public enum PercentLevel {
        PERCENT_100(100),
        PERCENT_110(110),
        PERCENT_120(120),
        PERCENT_130(130),
        PERCENT_140(140),
        PERCENT_150(150),
        PERCENT_160(160),
        PERCENT_170(170),
        PERCENT_180(180),
        PERCENT_190(190),
        PERCENT_200(200)
        ;

        public static final ModeLookup Companion = new ModeLookup();
        /**
         * next and previous index into this list by ordinal, so declaration order must stay
         * ascending for next to mean larger.
         */
        private static final t9.a_2 ENTRIES = new t9.b_2(values());
        private static final PercentLevel DEFAULT = PERCENT_100;
        private final int percent;

        private PercentLevel(int percent) {
            this.percent = percent;
        }

    public static final PercentLevel getDefault() {
        return DEFAULT;
    }

        public static t9.a_2 getEntries() {
            return ENTRIES;
        }

        /**
         * Returns the step one below, or this step at the bottom: PERCENT_100.previous() is
         * PERCENT_100.
         */
        public final PercentLevel previous() {
            List list = ENTRIES;
            int index = ordinal() - 1;
            return (PercentLevel) (index >= 0 && index < list.size() ? list.get(index) : this);
        }

    /**
     * Example: PERCENT_150 gives 150 / 100 = 1.5f.
     */
    public final float getFraction() {
        return ((float) this.percent) / 100.0f;
    }

    public final String toPercentString() {
        return LogFormat.format(this.percent, "%");
    }

    public final int getPercent() {
        return this.percent;
    }

    /**
     * Mirrors previous: PERCENT_200.next() returns PERCENT_200 because index 11 is out of range.
     */
    public final PercentLevel next() {
        List list = ENTRIES;
        int index = ordinal() + 1;
        return (PercentLevel) (index >= 0 && index < list.size() ? list.get(index) : this);
    }

}
