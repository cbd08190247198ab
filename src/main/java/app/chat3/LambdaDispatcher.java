/*
 * A single two-argument function class that performs one of many unrelated small jobs, chosen by
 * the kind number fixed at construction. The jobs fall into groups: two composable bodies that
 * draw one text label each, counting and string-building folds, folds over coroutine context
 * elements that merge contexts or collect IndexedEntry items, the four intrinsic size queries on a
 * Measurer (each reachable under two kind values), and conversions that turn a value into a list
 * or a single field, most taking a LiveDataHolder as the first argument. Jobs that only draw or
 * change state return Unit.INSTANCE, and every other job returns the computed value. Any kind
 * outside 0 to 28 runs the default case.
 */
package app.chat3;

import app.core.DefaultTextStyle;
import app.strings.TestTags;
import kotlin.Unit;
import collections.Lists;
import coroutines.CombinedContext;
import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.CoroutineContext;
import coroutines.CoroutineElement;
import coroutines.EmptyContext;
import functions.Function2;
import intrinsics.Intrinsics;
import layout.PaddingModifiers;
import lazylist.ImageLoader;
import material.CallSheetState;
import material.CallSheetStyle;
import material.Text;
import measuring.Measurer;
import modifier.ModifierCompanion;
import node.MutableNode;
import providers.Provider;
import runtime.Composer;
import runtime.IntState;
import saveable.LiveDataHolder;
import savers.Item;
import savers.TextFormat;
import savers.TextSpan;
import savers.TextUtils2;
import savers.ValueWithFormat;
import textstyle.LongPair;
import textstyle.OffsetValue;
import textstyle.SizeValue;
import textstyle.StringValue;
import textunit.LongValue;
import threading.EntryCollector;
import threading.IndexedEntry;
import units.TextUnits;
import java.util.ArrayList;
import java.util.List;

/**
 * Callers pick the behaviour through the constructor argument and receive it as a plain Function2,
 * so they must pass argument types that match that kind's casts; any other types throw
 * ClassCastException.
 */
public final class LambdaDispatcher implements Function2 {
    /**
     * Read on every invoke and never changed after construction.
     */
    public final int kind;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Holds p1 separately so that case 7 can return it unchanged when the element is not an
        // IndexedEntry.
        Object accumulator = p1;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // restart is false only when the low two bits of changed are exactly 2: changed =
                // 2 gives false, while 0, 1 or 3 give true; shouldExecute receives it together
                // with bit 0.
                boolean restart = (changed & 3) != 2;
                if (composer.shouldExecute(changed & 1, restart)) {
                    // Draws one fixed label with default styling; the trailing numbers are the
                    // change and default flags this Text call expects.
                    Text.text("О себе", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When execution is skipped the composer must still jump past this group to
                    // keep its slot position in step.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                boolean restart = (changed & 3) != 2;
                if (composer.shouldExecute(changed & 1, restart)) {
                    // The saved-profile message is padded 24 and 18, carries the test tag
                    // public-profile-saved, and uses 18 sp with the emphasis style.
                    Text.text("Профиль сохранён", TestTags.tag(PaddingModifiers.padding(ModifierCompanion.companion, 24, 18), "public-profile-saved"), 0L, null, TextUnits.sp(18), DefaultTextStyle.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262060);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String unused = (String) p1;
                // The first argument is only null-checked; the result depends on the second
                // argument alone.
                Intrinsics.checkNotNullParameter(unused, "<unused var>");
                long value = ((Long) p2).longValue();
                Long valueOf = Long.valueOf(value);
                // Returns the second argument plus one, for example 5 becomes 6; Long.MAX_VALUE
                // wraps to Long.MIN_VALUE.
                return Long.valueOf(valueOf.longValue() + 1);
            }
            case 3: {
                LiveDataHolder holder = (LiveDataHolder) p1;
                Provider supplier = (Provider) p2;
                return supplier.value.get();
            }
            case 4: {
                int count = ((Integer) p1).intValue();
                CoroutineElement unused = (CoroutineElement) p2;
                // Used as a fold step that counts elements: starting at 0 over three elements
                // gives 3, and the element itself is ignored.
                return Integer.valueOf(count + 1);
            }
            case 5: {
                String value = (String) p1;
                CoroutineElement element2 = (CoroutineElement) p2;
                Intrinsics.checkNotNullParameter(value, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // Joins element texts with a comma and space: an empty accumulator yields just the
                // element text, and an accumulator "a" with element b yields "a, b".
                if (value.length() == 0) {
                    return element2.toString();
                }
                return value + ", " + element2;
            }
            case 6: {
                CoroutineContext acc = (CoroutineContext) p1;
                CoroutineElement element3 = (CoroutineElement) p2;
                CoroutineContext merged = element3;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(merged, "element");
                // Removes any entry that has this element's key, so the new element replaces an
                // older one with the same key instead of sitting beside it.
                CoroutineContext coroutineContext = acc.minusKey(element3.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                // When nothing is left after the removal, the element alone is the result.
                if (coroutineContext != emptyContext) {
                    ContextKey contextKey = ContextKey.INSTANCE;
                    // The entry stored under ContextKey.INSTANCE is looked up so it can be placed
                    // outermost in the merged result.
                    ContextElement interceptor = (ContextElement) coroutineContext.get(contextKey);
                    if (interceptor == null) {
                        // Without that entry, the element simply wraps the remaining context.
                        merged = new CombinedContext(element3, coroutineContext);
                    } else {
                        CoroutineContext coroutineContext2 = coroutineContext.minusKey(contextKey);
                        // When that entry was the only thing left, the result is that entry
                        // combined with the element.
                        if (coroutineContext2 == emptyContext) {
                            merged = new CombinedContext(interceptor, merged);
                        } else {
                            // Otherwise the element is combined with the rest, and that entry
                            // wraps both on the outside.
                            merged = new CombinedContext(interceptor, new CombinedContext(element3, coroutineContext2));
                        }
                    }
                }
                return merged;
            }
            case 7: {
                CoroutineElement element4 = (CoroutineElement) p2;
                // Only IndexedEntry elements change the accumulator; a non-Integer accumulator
                // counts as 1. Trace starting from 0: the first entry gives 0, so the element
                // itself is returned; the second sees a non-Integer, treats it as 1 and gives 2;
                // the third gives 3.
                if (element4 instanceof IndexedEntry) {
                    Integer number = null;
                    if (accumulator instanceof Integer) {
                        number = (Integer) accumulator;
                    }
                    int count = number != null ? number.intValue() : 1;
                    accumulator = count == 0 ? element4 : Integer.valueOf(count + 1);
                }
                return accumulator;
            }
            case 8: {
                IndexedEntry entry = (IndexedEntry) p1;
                CoroutineElement element5 = (CoroutineElement) p2;
                IndexedEntry indexedEntry = entry;
                // Keeps the first IndexedEntry found: once the accumulator is non-null it is
                // returned unchanged, and until then an IndexedEntry element becomes the
                // accumulator.
                if (indexedEntry == null) {
                    if (element5 instanceof IndexedEntry) {
                        indexedEntry = (IndexedEntry) element5;
                    }
                    return indexedEntry;
                }
                return indexedEntry;
            }
            case 9: {
                EntryCollector collector = (EntryCollector) p1;
                CoroutineElement element6 = (CoroutineElement) p2;
                // Each IndexedEntry writes its transformed value and itself at the current index,
                // then advances the index; both arrays need a slot for every such entry, or the
                // write throws ArrayIndexOutOfBoundsException.
                if (element6 instanceof IndexedEntry) {
                    IndexedEntry indexedEntry2 = (IndexedEntry) element6;
                    collector.values[collector.index] = indexedEntry2.transform(collector.key);
                    collector.entries[collector.index] = indexedEntry2;
                    collector.index++;
                }
                return collector;
            }
            case 10: {
                // Cases 10 to 13 and 15 to 18 make the same four intrinsic size queries, passing
                // the given size straight to the Measurer.
                return ((Measurer) p1).intrinsicMinWidth((Integer) p2);
            }
            case 11: {
                return ((Measurer) p1).intrinsicMaxWidth((Integer) p2);
            }
            case 12: {
                return ((Measurer) p1).intrinsicMinHeight((Integer) p2);
            }
            case 13: {
                return ((Measurer) p1).intrinsicMaxHeight((Integer) p2);
            }
            case 14: {
                LiveDataHolder holder = (LiveDataHolder) p1;
                CallSheetStyle value = (CallSheetStyle) p2;
                // Ignores the holder and returns the style's current state value as a
                // CallSheetState.
                return (CallSheetState) value.state.stateHolder.getValue();
            }
            case 15: {
                return ((Measurer) p1).intrinsicMaxHeight((Integer) p2);
            }
            case 16: {
                return ((Measurer) p1).intrinsicMaxWidth((Integer) p2);
            }
            case 17: {
                return ((Measurer) p1).intrinsicMinWidth((Integer) p2);
            }
            case 18: {
                return ((Measurer) p1).intrinsicMinHeight((Integer) p2);
            }
            case 19: {
                MutableNode $this$update = (MutableNode) p1;
                // Only sets the flag on the node passed in; the second argument is not used.
                $this$update.updateChildren = true;
                return Unit.INSTANCE;
            }
            case 20: {
                LiveDataHolder holder = (LiveDataHolder) p1;
                Integer[] values = new Integer[2];
                ImageLoader value = (ImageLoader) p2;
                // The result holds the position index first and its offset second, both read as
                // plain ints.
                values[0] = ((IntState) value.position.index).getIntValue();
                values[1] = ((IntState) value.position.offset).getIntValue();
                return Lists.listOf(values);
            }
            case 21: {
                Object[] values = new Object[2];
                LiveDataHolder holder = (LiveDataHolder) p1;
                TextSpan span = (TextSpan) p2;
                values[0] = span.text;
                // The span text goes in unchanged, and only its format is converted, with
                // TextFormat.defaults and the holder.
                values[1] = TextFormat.format(span.format, TextFormat.defaults, holder);
                return Lists.arrayListOf(values);
            }
            case 22: {
                LiveDataHolder holder = (LiveDataHolder) p1;
                OffsetValue value2 = (OffsetValue) p2;
                // Returns the wrapped value directly, so the holder is not consulted.
                return value2.value;
            }
            case 23: {
                LiveDataHolder holder = (LiveDataHolder) p1;
                Float[] values = new Float[2];
                SizeValue value3 = (SizeValue) p2;
                // Width comes first and height second in the returned list.
                values[0] = value3.width;
                values[1] = value3.height;
                return Lists.arrayListOf(values);
            }
            case 24: {
                Object[] values = new Object[2];
                LiveDataHolder holder = (LiveDataHolder) p1;
                LongPair longPair = (LongPair) p2;
                // Each half of the pair is wrapped in its own LongValue and formatted separately,
                // keeping first before second.
                long value4 = longPair.first;
                LongValue longValue = new LongValue(value4);
                values[0] = TextFormat.format(longValue, TextFormat.longFormat, holder);
                long value5 = longPair.second;
                values[1] = TextFormat.format(new LongValue(value5), TextFormat.longFormat, holder);
                return Lists.arrayListOf(values);
            }
            case 25: {
                LiveDataHolder holder = (LiveDataHolder) p1;
                DefaultTextStyle value6 = (DefaultTextStyle) p2;
                // Returns only the style's weight field.
                return value6.weight;
            }
            case 26: {
                Object[] values = new Object[2];
                LiveDataHolder holder = (LiveDataHolder) p1;
                ValueWithFormat value7 = (ValueWithFormat) p2;
                values[0] = value7.label;
                // The label is stored as is, and only the value goes through valueFormat.
                values[1] = TextFormat.format(value7.value, TextFormat.valueFormat, holder);
                return Lists.arrayListOf(values);
            }
            case 27: {
                LiveDataHolder holder = (LiveDataHolder) p1;
                StringValue stringValue = (StringValue) p2;
                // Unwraps the stored string without conversion.
                return stringValue.value;
            }
            case 28: {
                LiveDataHolder holder = (LiveDataHolder) p1;
                List list = (List) p2;
                // Sized to the input list, and items are formatted in the same order; an empty
                // list gives an empty ArrayList.
                ArrayList destination = new ArrayList<>(list.size());
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    destination.add(TextFormat.format((Item) list.get(index), TextFormat.itemFormat, holder));
                }
                return destination;
            }
            // Any kind not matched above lands here.
            default: {
                LiveDataHolder holder = (LiveDataHolder) p1;
                Integer[] values = new Integer[2];
                TextUtils2 textUtils = (TextUtils2) p2;
                // packed value: start in the high 32 bits, end in the low 32 bits
                values[0] = (int) (textUtils.packed >> 32);
                // The mask keeps the low 32 bits, so packed = (3L << 32) | 7 gives [3, 7]; the int
                // cast makes the value negative when bit 31 is set.
                values[1] = (int) (textUtils.packed & 4294967295L);
                return Lists.arrayListOf(values);
            }
        }
    }

    /**
     * The kind is not range-checked; an unknown value silently selects the default case.
     */
    public LambdaDispatcher(int i) {
        this.kind = i;
    }
}
