// Stand-in for kotlin.sequences.FilteringSequence (under the name ia.i_2): the items for which the predicate gives sendWhen.
package ia;

public final class i_2 implements kotlin.sequences.Sequence {
    private final kotlin.sequences.Sequence filtered;

    public i_2(kotlin.sequences.Sequence sequence, boolean sendWhen, kotlin.jvm.functions.Function1 predicate) {
        this.filtered = sendWhen ? kotlin.sequences.SequencesKt.filter(sequence, predicate) : kotlin.sequences.SequencesKt.filterNot(sequence, predicate);
    }

    @Override
    public java.util.Iterator iterator() {
        return filtered.iterator();
    }
}
