// Stand-in for Compose UI's ComposeUiNode.Companion operations (Constructor, SetModifier, SetMeasurePolicy,
// SetResolvedCompositionLocals, SetCompositeKeyHash, the key-hash updater), under every name the code gives them.
// The constructor makes the UiNode of a layout; SetModifier copies what the modifier records into it.
package composestub;

public final class NodeOp implements kotlin.jvm.functions.Function0<Object>, kotlin.jvm.functions.Function1<Object, Object>,
        kotlin.jvm.functions.Function2<Object, Object, Object>, m2.d0_2, m2.e_2, m2.d_2, m2.Applier, node.Applier, nodes.Applier, app.dispatch2.Applier, m2.NodeFactory, node.NodeFactory, m2.NodeConstructor, node.NodeConstructor, uinode.NodeConstructor, m2.LayoutNodeConstructor, m2.NodeSetter, node.NodeSetter, nodes.NodeSetter, m2.NodeUpdater, node.NodeUpdater, nodes.NodeUpdater {
    public static final NodeOp CONSTRUCTOR = new NodeOp("Constructor");
    public static final NodeOp SET_MODIFIER = new NodeOp("SetModifier");
    public static final NodeOp SET_LOCALS = new NodeOp("SetResolvedCompositionLocals");
    public static final NodeOp SET_MEASURE_POLICY = new NodeOp("SetMeasurePolicy");
    public static final NodeOp SET_KEY_HASH = new NodeOp("SetCompositeKeyHash");
    public static final NodeOp UPDATE = new NodeOp("ApplyCompositeKeyHash");

    public final String name;

    private NodeOp(String name) {
        this.name = name;
    }

    /** The operation a field name tells of (Constructor, SET_MODIFIER, setMeasurePolicy, ...). */
    public static NodeOp named(String field) {
        String f = field.replace("_", "").toLowerCase();
        if (f.contains("modifier")) return SET_MODIFIER;
        if (f.contains("policy")) return SET_MEASURE_POLICY;
        if (f.contains("local") || f.contains("context")) return SET_LOCALS;
        if (f.startsWith("set") && (f.contains("hash") || f.contains("key"))) return SET_KEY_HASH;
        if (f.contains("construct") || f.contains("factory") || f.contains("create")) return CONSTRUCTOR;
        return UPDATE;
    }

    /** The constructor: a new layout node. */
    @Override
    public Object invoke() {
        return new UiNode("Layout");
    }

    /** An updater run on the node: nothing to record. */
    @Override
    public Object invoke(Object node) {
        return kotlin.Unit.INSTANCE;
    }

    /** A setter run with the node and its value: SetModifier records what the modifier carries. */
    @Override
    public Object invoke(Object node, Object value) {
        if (this == SET_MODIFIER && node instanceof UiNode) ModifierInfo.applyTo(value, (UiNode) node);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return name;
    }
}
