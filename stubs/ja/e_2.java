// Stand-in for kotlin.text.MatchResult (under the name ja.e_2; range as b, with first as d and last as e).
package ja;

public interface e_2 extends kotlin.text.MatchResult {
    default ga.e_2 b() {
        kotlin.ranges.IntRange range = getRange();
        return new ga.e_2(range.getFirst(), range.getLast());
    }
}
