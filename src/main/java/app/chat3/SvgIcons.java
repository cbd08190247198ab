package app.chat3;

import java.util.List;

/**
 * SVG path data of the launch screen's brand mark, in the 1040x1320 frame that ActionDispatcher2
 * draws it in: two background layers, then the petals, which are drawn around (795, 802) and
 * recoloured by their index. The brand artwork itself comes only as bitmaps
 * (res/drawable/blooming_k_*.png), so these paths give a plain mark of the same layout.
 */
public final class SvgIcons {
    public static final List<String> iconPaths = List.of(
            "M0,0 H1040 V1320 H0 Z",
            "M120,160 H920 V1160 H120 Z",
            "M795,802 C745,702 745,602 795,542 C845,602 845,702 795,802 Z",
            "M795,802 C880,752 960,732 1020,762 C960,842 880,842 795,802 Z",
            "M795,802 C880,852 920,932 900,1002 C830,982 800,902 795,802 Z",
            "M795,802 C795,902 760,982 690,1002 C670,932 710,852 795,802 Z",
            "M795,802 C710,842 630,842 570,762 C630,732 710,752 795,802 Z",
            "M795,802 C745,752 700,702 700,642 C760,652 790,722 795,802 Z");

    private SvgIcons() {
    }
}
