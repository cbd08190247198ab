// Stand-in for Compose runtime's Composer (the root of its names: w0.e0_2, androidx.compose.runtime.Composer,
// runtime.Composer, w0.Composer, app.runtime.Composer, composition.ComposerImpl, w0.ComposerImpl): runs
// composable code against a slot table so that remembered values persist from one composition to the next.
package w0;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import composestub.Invoke;
import composestub.Slots;
import composestub.UiNode;
import composestub.UiTree;

public abstract class e0_2 {
    private static final int NODE_KEY = 125;

    private final Slots root = new Slots(0, null);
    private final Deque<Slots> groups = new ArrayDeque<>();
    private final Deque<Boolean> insertingStack = new ArrayDeque<>();
    private final Deque<Map<Object, Object>> localsStack = new ArrayDeque<>();
    private boolean ins;
    /** inserting, under its long name. */
    public boolean inserting;
    private boolean composing;
    private boolean composedOnce;
    /** The values that CompositionLocalProvider provides here: local -> value. */
    private Map<Object, Object> locals = new HashMap<>();
    private final UiTree tree;
    private final Deque<Long> hashStack = new ArrayDeque<>();

    /** inserting: the group now open is new in this composition. */
    public boolean S;
    /** The compound key hash of the group now open (under all the names the code reads it by). */
    public long T;
    public long compositeKeyHash;
    public long compoundKeyHash;
    public long compositeKeyHashCode;
    public long key;
    /** The change-list writer, provider state and saved ints of the composer (the code swaps them around
     * sub-compositions; this composer does not record changes). */
    public a1.b_2 M = new a1.b_2();
    public z0.g_2 G;
    public int[] o;
    /** The composer's saved int-keyed map (swapped with the rest around sub-compositions). */
    public k.v_2 v;
    /** The node applier (not used: nothing is laid out). */
    public m2.l2_2 a;

    protected e0_2(UiTree tree) {
        this.tree = tree;
    }

    public final UiTree tree() {
        return tree;
    }

    public final boolean isComposing() {
        return composing;
    }

    private static final ThreadLocal<e0_2> CURRENT = new ThreadLocal<>();

    /** The composer of the composition running on this thread (for composables written without a composer
     * parameter: Kotlin @Composable functions, which this build compiles as plain functions), or null. */
    public static e0_2 current() {
        return CURRENT.get();
    }

    /** Runs one composition of content (a callable taking the composer and the changed flags). */
    public final void compose(Object content) {
        UiTree before = tree.enter();
        groups.clear();
        insertingStack.clear();
        localsStack.clear();
        locals = new HashMap<>();
        groups.push(root);
        resetCursor(root);
        hashStack.clear();
        setHash(0);
        ins = !composedOnce;
        S = ins;
        inserting = ins;
        composedOnce = true;
        composing = true;
        e0_2 outer = CURRENT.get();
        CURRENT.set(this);
        try {
            if (content != null) Invoke.call(content, this, 0);
        } catch (RuntimeException | Error failed) {
            // A composition that throws is not applied: the next one starts again from empty slots (as an app started
            // again after the crash), so that a broken slot does not break every composition after it.
            root.forget();
            composedOnce = false;
            throw failed;
        } finally {
            if (outer == null) CURRENT.remove(); else CURRENT.set(outer);
            composing = false;
            trimTop();
            groups.clear();
            UiTree.exit(before);
        }
    }

    /** Forgets everything (runs DisposableEffect's onDispose, cancels LaunchedEffect jobs). */
    public final void dispose() {
        root.forget();
        composedOnce = false;
    }

    private void resetCursor(Slots g) {
        g.reset();
    }

    private void trimTop() {
        groups.peek().trim();
    }

    // --- groups ---

    public final void startGroup(int key) {
        startGroup(key, null);
    }

    public final void startGroup(int key, Object dataKey) {
        Slots parent = groups.peek();
        boolean[] inserted = new boolean[1];
        Slots g = parent.enterChild(key, dataKey, inserted);
        groups.push(g);
        insertingStack.push(ins);
        ins = ins || inserted[0];
        S = ins;
        inserting = ins;
        hashStack.push(T);
        setHash(Long.rotateLeft(T, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode()));
    }

    private void setHash(long h) {
        T = h;
        compositeKeyHash = h;
        compoundKeyHash = h;
        compositeKeyHashCode = h;
        this.key = h;
    }

    public final void endGroup() {
        if (groups.size() <= 1) return;
        trimTop();
        groups.pop();
        ins = insertingStack.isEmpty() ? false : insertingStack.pop();
        S = ins;
        inserting = ins;
        if (!hashStack.isEmpty()) setHash(hashStack.pop());
    }

    public e0_2 startRestartGroup(int key) {
        startGroup(key, null);
        return this;
    }

    public p1_2 endRestartGroup() {
        endGroup();
        return new p1_2();
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public void endReplaceableGroup() {
        endGroup();
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public void endMovableGroup() {
        endGroup();
    }

    public void startReusableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public void endReusableGroup() {
        endGroup();
    }

    public void startDefaults() {
        startGroup(-127, null);
    }

    public void endDefaults() {
        endGroup();
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    /** Never skips: every composition runs all the content. */
    public boolean getSkipping() {
        return false;
    }

    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return true;
    }

    public void skipToGroupEnd() {
        groups.peek().skipRest();
    }

    public void skipCurrentGroup() {
        startGroup(0, null);
        groups.peek().skipRest();
        endGroup();
    }

    public void deactivateToEndGroup(boolean changed) {
        skipToGroupEnd();
    }

    public boolean getInserting() {
        return ins;
    }

    public int getCompositeKeyHash() {
        return Long.hashCode(T);
    }

    // --- slots ---

    public Object rememberedValue() {
        return groups.peek().next();
    }

    public void updateRememberedValue(Object value) {
        groups.peek().replaceLast(value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == Slots.EMPTY || !java.util.Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == Slots.EMPTY || old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    /** remember(calculation): the remembered value, computed the first time. */
    public final Object remember(Object calculation) {
        Object v = rememberedValue();
        if (v == Slots.EMPTY) {
            v = Invoke.call(calculation);
            updateRememberedValue(v);
        }
        return v;
    }

    // --- nodes ---

    public void startNode() {
        startGroup(NODE_KEY, null);
    }

    public void startReusableNode() {
        startNode();
    }

    /** Makes the node of a new node group and opens its UiNode. */
    public void createNode(Object factory) {
        Slots g = groups.peek();
        Object node = null;
        try {
            node = Invoke.call(factory);
        } catch (IllegalArgumentException notCallable) {
            // a factory that is not a function: the node stays null
        }
        g.node = node;
        openUiNode(node);
    }

    public void useNode() {
        openUiNode(groups.peek().node);
    }

    private void openUiNode(Object node) {
        UiNode n = node instanceof UiNode ? (UiNode) node : new UiNode(node == null ? "Layout" : simpleKind(node));
        if (node instanceof UiNode) n.children.clear();
        tree.open(n);
    }

    private static String simpleKind(Object node) {
        String s = node.getClass().getSimpleName();
        return s.isEmpty() ? "Layout" : s;
    }

    public void endNode() {
        tree.close();
        endGroup();
    }

    /** The node of the innermost node group. */
    public Object currentNode() {
        for (Slots g : groups) {
            if (g.key == NODE_KEY) return g.node;
        }
        return null;
    }

    /** Updater.set: hands value to the node through block (node, value). */
    public void apply(Object value, Object block) {
        Object node = currentNode();
        try {
            Invoke.call(block, node, value);
        } catch (IllegalArgumentException notCallable) {
            // not a two-argument function
        }
    }

    /** Updater.set with a value compared to the one before: the block runs when inserting or changed. */
    public final void set(Object value, Object block) {
        if (getInserting() | !java.util.Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            apply(value, block);
        }
    }

    /** Updater.init: runs block(node) when the node is new. */
    public final void init(Object block) {
        if (!getInserting()) return;
        try {
            Invoke.call(block, currentNode());
        } catch (IllegalArgumentException notCallable) {
            // not a one-argument function
        }
    }

    // --- composition locals ---

    public Map<Object, Object> localValues() {
        return locals;
    }

    public Object consume(Object local) {
        if (locals.containsKey(local)) return locals.get(local);
        return local instanceof s_2 ? ((s_2) local).defaultValue() : null;
    }

    public void startProvider(Object provided) {
        startProviders(new Object[] {provided});
    }

    public void startProviders(Object[] provided) {
        startGroup(201, null);
        localsStack.push(locals);
        Map<Object, Object> next = new HashMap<>(locals);
        for (Object p : provided) {
            if (p instanceof composestub.Provided) {
                composestub.Provided pv = (composestub.Provided) p;
                next.put(pv.local, pv.value);
            }
        }
        locals = next;
    }

    public void endProvider() {
        endProviders();
    }

    public void endProviders() {
        if (!localsStack.isEmpty()) locals = localsStack.pop();
        endGroup();
    }

    public PersistentCompositionLocalMap getCurrentCompositionLocalMap() {
        return new PersistentCompositionLocalMap(locals);
    }

    // --- no-ops of the tooling and reuse ---

    public void sourceInformation(String info) {
    }

    public void sourceInformationMarkerStart(int key, String info) {
    }

    public void sourceInformationMarkerEnd() {
    }

    public void recordUsed(Object scope) {
    }

    public void disableReusing() {
    }

    public void enableReusing() {
    }

    public void collectParameterInformation() {
    }

    public void startReusableNodeMarker() {
    }

    // --- the short names of the decompiled code ---

    /** startRestartGroup. */
    public e0_2 c0(int key) {
        return startRestartGroup(key);
    }

    /** endRestartGroup. */
    public p1_2 t() {
        return endRestartGroup();
    }

    /** shouldExecute(parametersChanged, flags): always true, as nothing is skipped. */
    public boolean S(int parametersChanged, boolean flags) {
        return true;
    }

    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    /** shouldExecute, under the name shouldRun. */
    public boolean shouldRun(int parametersChanged, boolean flags) {
        return true;
    }

    /** skipToGroupEnd, under the name skipRest. */
    public void skipRest() {
        skipToGroupEnd();
    }

    /** skipToGroupEnd. */
    public void V() {
        skipToGroupEnd();
    }

    /** rememberedValue. */
    public Object P() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    public void l0(Object value) {
        updateRememberedValue(value);
    }

    /** changed(boolean). */
    public boolean g(boolean value) {
        return changed(value);
    }

    /** changedInstance. */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(Object). */
    public boolean f(Object value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedObject(Object value) {
        return changed(value);
    }

    /** consume(local). */
    public Object j(Object local) {
        return consume(local);
    }

    /** startReplaceGroup. */
    public void b0(int key) {
        startReplaceGroup(key);
    }

    /** end(isNode): closes a node (true) or a group (false). */
    public void p(boolean isNode) {
        if (isNode) endNode(); else endGroup();
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    public void endNode(boolean isNode) {
        p(isNode);
    }

    public void endGroup(boolean isNode) {
        p(isNode);
    }

    /** startReusableNode. */
    public void e0() {
        startReusableNode();
    }

    /** createNode(factory). */
    public void k(Object factory) {
        createNode(factory);
    }

    /** useNode. */
    public void o0() {
        useNode();
    }

    /** currentCompositionLocalMap. */
    public PersistentCompositionLocalMap l() {
        return getCurrentCompositionLocalMap();
    }

    public PersistentCompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public PersistentCompositionLocalMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public PersistentCompositionLocalMap localMap() {
        return getCurrentCompositionLocalMap();
    }

    /** startDefaults. */
    public void X() {
        startDefaults();
    }

    /** endDefaults. */
    public void q() {
        endDefaults();
    }

    /** getDefaultsInvalid. */
    public boolean B() {
        return getDefaultsInvalid();
    }

    /** startMovableGroup(key, dataKey). */
    public void Z(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** rememberCompositionContext: the context of this place (its locals). */
    public PersistentCompositionLocalMap getCompositionContext() {
        return getCurrentCompositionLocalMap();
    }

    public PersistentCompositionLocalMap currentCompositionContext() {
        return getCompositionContext();
    }

    public PersistentCompositionLocalMap currentContext() {
        return getCompositionContext();
    }

    public PersistentCompositionLocalMap getCurrentCompositionLocalScope() {
        return getCompositionContext();
    }
}
