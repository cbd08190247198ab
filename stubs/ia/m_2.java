// Stand-in for kotlin.sequences.SequencesKt (under the name ia.m_2; asSequence as L, toList as P).
package ia;

public final class m_2 {
    private m_2() {}

    public static kotlin.sequences.Sequence L(java.util.Iterator iterator) {
        return kotlin.sequences.SequencesKt.asSequence(iterator);
    }

    public static java.util.List P(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
