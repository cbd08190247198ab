// Stand-in for Compose runtime's top-level functions (SnapshotStateKt, EffectsKt, Updater, CompositionLocalKt,
// RecomposeScopeImplKt ...) under the short name w0.p_2; the other names of these helpers extend this class.
package w0;

import composestub.Effects;
import composestub.Invoke;
import composestub.Slots;

public class p_2 {
    // --- state ---

    /** mutableStateOf(value). */
    public static composestub.SnapshotState z(Object value) {
        return new composestub.SnapshotState(value);
    }

    public static composestub.SnapshotState mutableStateOf(Object value) {
        return new composestub.SnapshotState(value);
    }

    /** rememberUpdatedState(value): one remembered state that takes the newest value on each composition. */
    public static composestub.SnapshotState E(Object value, e0_2 composer) {
        composer.startReplaceGroup(-1058319986);
        Object v = composer.rememberedValue();
        if (v == Slots.EMPTY) {
            v = new composestub.SnapshotState(value);
            composer.updateRememberedValue(v);
        }
        composestub.SnapshotState state = (composestub.SnapshotState) v;
        state.setValue(value);
        composer.endReplaceGroup();
        return state;
    }

    /** derivedStateOf(calculation): a state whose value is the calculation, worked out on each read. */
    public static composestub.Derived r(Object calculation) {
        return new composestub.Derived(calculation);
    }

    /** collectAsState(flow): a remembered state that takes each value the flow gives while composed. */
    public static composestub.SnapshotState n(Object flow, e0_2 composer) {
        composer.startReplaceGroup(-1439883919);
        Object v = composer.rememberedValue();
        if (v == Slots.EMPTY) {
            Object initial = flow instanceof kotlinx.coroutines.flow.StateFlow ? ((kotlinx.coroutines.flow.StateFlow<?>) flow).getValue() : null;
            v = new composestub.SnapshotState(initial);
            composer.updateRememberedValue(v);
        }
        composestub.SnapshotState state = (composestub.SnapshotState) v;
        launch(new Object[] {flow}, composestub.Flows.collectInto(flow, state), composer);
        composer.endReplaceGroup();
        return state;
    }

    /** snapshotFlow(calculation): a flow of the calculation's values, worked out again after each state write. */
    public static kotlinx.coroutines.flow.Flow<Object> H(Object calculation) {
        return composestub.Flows.snapshotFlow(calculation);
    }

    // --- effects ---

    // Each effect keeps its slots in a group of its own, as the composable functions LaunchedEffect and
    // DisposableEffect (and collectAsState, rememberUpdatedState above) do.
    private static void launch(Object[] keys, Object block, e0_2 composer) {
        composer.startReplaceGroup(-1288466761);
        boolean invalid = false;
        for (Object k : keys) invalid |= composer.changed(k);
        Object v = composer.rememberedValue();
        if (invalid || v == Slots.EMPTY) composer.updateRememberedValue(new Effects.Launched(block));
        composer.endReplaceGroup();
    }

    /** LaunchedEffect(key1, block). */
    public static void g(Object block, Object key1, e0_2 composer) {
        launch(new Object[] {key1}, block, composer);
    }

    public static void launchedEffect(Object block, Object key1, e0_2 composer) {
        launch(new Object[] {key1}, block, composer);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void h(Object key1, Object key2, Object block, e0_2 composer) {
        launch(new Object[] {key1, key2}, block, composer);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void i(Object key1, Object key2, Object key3, Object block, e0_2 composer) {
        launch(new Object[] {key1, key2, key3}, block, composer);
    }

    private static void disposable(Object[] keys, Object effect, e0_2 composer) {
        composer.startReplaceGroup(-1371986847);
        boolean invalid = false;
        for (Object k : keys) invalid |= composer.changed(k);
        Object v = composer.rememberedValue();
        if (invalid || v == Slots.EMPTY) composer.updateRememberedValue(new Effects.Disposable(effect, new state.EffectScope()));
        composer.endReplaceGroup();
    }

    /** DisposableEffect(key1, effect). */
    public static void c(Object key1, Object effect, e0_2 composer) {
        disposable(new Object[] {key1}, effect, composer);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void d(Object key1, Object key2, Object effect, e0_2 composer) {
        disposable(new Object[] {key1, key2}, effect, composer);
    }

    /** DisposableEffect(key1, key2, key3, effect). */
    public static void e(Object key1, Object key2, Object key3, Object effect, e0_2 composer) {
        disposable(new Object[] {key1, key2, key3}, effect, composer);
    }

    /** SideEffect(effect): runs after each composition; here at once. */
    public static void k(Object effect, e0_2 composer) {
        Invoke.call(effect);
    }

    public static void sideEffect(Object effect, e0_2 composer) {
        Invoke.call(effect);
    }

    /** rememberCoroutineScope(): a scope on the main thread, cancelled when it leaves the composition. */
    public static kotlinx.coroutines.CoroutineScope p(e0_2 composer) {
        Object v = composer.rememberedValue();
        if (v == Slots.EMPTY) {
            v = new Effects.RememberedScope();
            composer.updateRememberedValue(v);
        }
        return ((Effects.RememberedScope) v).scope;
    }

    // --- composition locals ---

    /** CompositionLocalProvider(value, content). */
    public static void a(Object provided, Object content, e0_2 composer) {
        composer.startProvider(provided);
        Invoke.call(content, composer, 0);
        composer.endProvider();
    }

    /** CompositionLocalProvider(value, content) with the caller's changed flags. */
    public static void a(Object provided, Object content, e0_2 composer, int changed) {
        a(provided, content, composer);
    }

    // --- restart flags ---

    private static final int LOW_BITS = 0b1001001001001001001001001001000;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    /** updateChangedFlags(flags): the flags that a restart passes back in. */
    public static int I(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | (low | (high >> 1)) | ((low << 1) & high);
    }

    public static int updateChangedFlags(int flags) {
        return I(flags);
    }

    public static int changedFlags(int flags) {
        return I(flags);
    }

    public static int changedFlagsOf(int flags) {
        return I(flags);
    }

    public static int updateFlags(int flags) {
        return I(flags);
    }

    // --- Updater (node setters) ---

    /** Updater.set(value, setter): runs setter(node, value) when inserting or when the value changed. */
    public static void G(Object setter, Object value, e0_2 composer) {
        composer.set(value, setter);
    }

    public static void set(Object setter, Object value, e0_2 composer) {
        composer.set(value, setter);
    }

    public static void setValue(Object setter, Object value, e0_2 composer) {
        composer.set(value, setter);
    }

    public static void update(Object setter, Object value, e0_2 composer) {
        composer.set(value, setter);
    }

    public static void updateNode(Object setter, Object value, e0_2 composer) {
        composer.set(value, setter);
    }

    public static void setImpl(Object setter, Object value, e0_2 composer) {
        composer.set(value, setter);
    }

    public static void setNodeValue(Object setter, Object value, e0_2 composer) {
        composer.set(value, setter);
    }

    /** Updater.init(block): runs block(node) when the node is new. */
    public static void C(e0_2 composer, Object block) {
        composer.init(block);
    }

    public static void init(e0_2 composer, Object block) {
        composer.init(block);
    }

    public static void applyBlock(e0_2 composer, Object block) {
        composer.init(block);
    }

    public static void applySetter(e0_2 composer, Object block) {
        composer.init(block);
    }

    public static void applyUpdater(e0_2 composer, Object block) {
        composer.init(block);
    }

    public static void updateNode(e0_2 composer, Object block) {
        composer.init(block);
    }

    public static void updateKeyHash(e0_2 composer, Object block) {
        composer.init(block);
    }

    public static void applyHook(e0_2 composer, Object block) {
        composer.init(block);
    }

    public static void reconcile(e0_2 composer, Object block) {
        composer.init(block);
    }

    /** Removes the slot value at index of the writer's current group (an observer that leaves). */
    public static void F(z0.k_2 slots, int index, Object value) {
        if (index >= 0 && index < slots.slots.length && slots.slots[index] == value) slots.slots[index] = null;
    }

    public static void createNode(e0_2 composer, Object factory) {
        composer.createNode(factory);
    }
}
