// Stand-in helper shared by the Compose foundation, material3 and animation stand-ins (v, t0, p, n and the rest):
// a composable records one node in the UiTree and composes the content lambdas it was given; a modifier or
// value function hands back what it was given. Nothing is laid out or drawn.
package composestub;

import java.lang.reflect.Method;

public final class Widgets {
    private Widgets() {
    }

    /** A composable call ends with (composer, changed, default) or (composer, changed): Integers after the composer. */
    public static int composerIndex(Object[] args) {
        int n = args.length;
        int i = n - 1;
        while (i >= 0 && args[i] instanceof Integer && n - i <= 4) i--;
        if (i < 0 || i == n - 1 || args[i] == null || args[i] instanceof Number || args[i] instanceof Boolean || args[i] instanceof String) return -1;
        return args[i] instanceof w0.e0_2 ? i : -1;
    }

    /** Runs a stand-in function: a composable composes its content under a node; a modifier function hands back the
     *  modifier it was given; anything else gives null. */
    public static Object call(String name, Object... args) {
        if (composerIndex(args) >= 0) {
            compose("Composable", null, args);
            return null;
        }
        // a modifier function (padding, size, ...) hands back the modifier it was given
        if (args.length > 0 && args[0] instanceof m1.q_2) return args[0];
        return null;
    }

    /** Hands back the first argument of that type, else a new one (a stand-in value object), composing first if asked. */
    public static <T> T result(Class<T> type, String name, Object... args) {
        if (composerIndex(args) >= 0) compose(name, null, args);
        for (Object a : args) {
            if (type.isInstance(a)) return type.cast(a);
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** A modifier function that adds nothing that is recorded: hands back the modifier it was given. */
    public static m1.q_2 same(Object modifier) {
        return ModifierChain.same(modifier);
    }

    /** Adds a leaf node (a text, an icon) with its modifier. */
    public static UiNode leaf(String kind, String text, String label, Object modifier) {
        UiNode node = new UiNode(kind);
        node.text = text;
        node.label = label;
        ModifierInfo.applyTo(modifier, node);
        UiTree tree = UiTree.current();
        if (tree != null) tree.add(node);
        return node;
    }

    /**
     * Records a node of the given kind (its text: the first String argument; its onClick: the first function of no
     * argument; its onValueChange: the first function of one argument; the modifiers' clicks and tags) and composes
     * under it every content lambda, giving it the scope (when not null and it takes one), the composer and 0.
     */
    public static UiNode compose(String kind, Object scope, Object... args) {
        int c = composerIndex(args);
        if (c < 0) c = args.length;
        Object composer = c < args.length ? args[c] : null;
        UiNode node = new UiNode(kind);
        for (int i = 0; i < c; i++) {
            Object a = args[i];
            int ar = arity(a);
            if (a instanceof CharSequence && node.text == null) node.text = a.toString();
            else if (ar == 0 && node.onClick == null) node.onClick = a;
            else if (ar == 1 && node.onValueChange == null) node.onValueChange = a;
            else if (a instanceof m1.q_2) ModifierInfo.applyTo(a, node);
        }
        if (kind != null) open(node);
        try {
            for (int i = 0; i < c; i++) {
                Object a = args[i];
                if (arity(a) >= 2) content(a, scope, composer);
            }
        } finally {
            if (kind != null) close();
        }
        return node;
    }

    /** Composes one content lambda: (scope, composer, 0) when it takes a scope and there is one, else (composer, 0). */
    public static void content(Object lambda, Object scope, Object composer) {
        if (lambda == null) return;
        boolean three = takes(lambda, 3);
        if (three && (scope != null || !takes(lambda, 2))) Invoke.call(lambda, scope, composer, 0);
        else Invoke.call(lambda, composer, 0);
    }

    public static void open(UiNode node) {
        UiTree tree = UiTree.current();
        if (tree != null) tree.open(node);
    }

    public static void close() {
        UiTree tree = UiTree.current();
        if (tree != null) tree.close();
    }

    /** The largest number of arguments (at most 3) of a function object's invoke, or -1 if it is no function. */
    public static int arity(Object f) {
        if (f == null || f instanceof Number || f instanceof CharSequence || f instanceof Boolean || f instanceof Enum) return -1;
        if (f instanceof kotlin.jvm.functions.Function3) return 3;
        if (f instanceof kotlin.jvm.functions.Function2) return 2;
        if (f instanceof kotlin.jvm.functions.Function1) return 1;
        if (f instanceof kotlin.jvm.functions.Function0 || f instanceof Runnable) return 0;
        int best = -1;
        for (int n = 3; n >= 0 && best < 0; n--) {
            if (takes(f, n)) best = n;
        }
        return best;
    }

    /** Whether the function object has an invoke (or a single abstract method of its interfaces) of n arguments. */
    public static boolean takes(Object f, int n) {
        if (f == null) return false;
        if (n == 4 && f instanceof kotlin.jvm.functions.Function4) return true;
        switch (n) {
            case 0: if (f instanceof kotlin.jvm.functions.Function0 || f instanceof Runnable) return true; break;
            case 1: if (f instanceof kotlin.jvm.functions.Function1) return true; break;
            case 2: if (f instanceof kotlin.jvm.functions.Function2) return true; break;
            case 3: if (f instanceof kotlin.jvm.functions.Function3) return true; break;
            default: break;
        }
        for (Method m : f.getClass().getMethods()) {
            if (m.getName().equals("invoke") && m.getParameterCount() == n && !java.lang.reflect.Modifier.isStatic(m.getModifiers())) return true;
        }
        return false;
    }
    /** Text(text, modifier, ...): a Text node showing the text. */
    public static Object text(Object... args) {
        leaf("Text", args.length > 0 && args[0] != null ? args[0].toString() : null, null, args.length > 1 ? args[1] : null);
        return null;
    }

    /** Icon or Image(image, contentDescription, modifier, ...): a node labelled with its description. */
    public static Object icon(String kind, Object... args) {
        leaf(kind, null, args.length > 1 && args[1] != null ? args[1].toString() : null, args.length > 2 ? args[2] : null);
        return null;
    }

    /** Button(onClick, modifier, enabled, ..., content): a clickable node; its content composes under it. */
    public static Object button(String kind, Object scope, Object... args) {
        UiNode node = new UiNode(kind);
        node.onClick = args[0];
        if (args.length > 2 && args[2] instanceof Boolean) node.enabled = (Boolean) args[2] || (args[args.length - 1] instanceof Integer && ((Integer) args[args.length - 1] & 4) != 0);
        ModifierInfo.applyTo(args.length > 1 ? args[1] : null, node);
        composeUnder(node, scope, args, 3);
        return null;
    }

    /** TextField(value, onValueChange, modifier, enabled, ..., label, placeholder, ...): the value, its callback and,
     *  as its label, the text that the label or placeholder shows. */
    public static Object field(Object... args) {
        UiNode node = new UiNode("TextField");
        node.text = textOf(args[0]);
        node.onValueChange = args[1];
        ModifierInfo.applyTo(args[2], node);
        if (args.length > 3 && args[3] instanceof Boolean) node.enabled = (Boolean) args[3];
        composeUnder(node, null, args, 4);
        for (UiNode child : node.children) {
            if (child.text != null && node.label == null) node.label = child.text;
        }
        return null;
    }

    /** Switch, Checkbox or Slider(value, onValueChange, modifier, enabled, ...): the value as its text. */
    public static Object toggle(String kind, Object... args) {
        UiNode node = new UiNode(kind);
        node.text = String.valueOf(args[0]);
        node.onValueChange = args[1];
        // A switch is pressed like a button: it hands on the other state.
        if ("Switch".equals(kind) && args[0] instanceof Boolean && args[1] != null) {
            Object change = args[1];
            boolean next = !(Boolean) args[0];
            node.onClick = (kotlin.jvm.functions.Function0<Object>) () -> Invoke.call(change, next);
        }
        ModifierInfo.applyTo(args.length > 2 ? args[2] : null, node);
        for (int i = 3; i < args.length; i++) {
            if (args[i] instanceof Boolean) {
                node.enabled = (Boolean) args[i];
                break;
            }
        }
        composeUnder(node, null, args, 3);
        return null;
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content): the content shows at once iff visible. */
    public static Object visible(Object... args) {
        boolean shown = Boolean.TRUE.equals(args[0]);
        if (shown) compose(null, app.ui.transition.f0_2.INSTANCE, java.util.Arrays.copyOfRange(args, 1, args.length));
        return null;
    }

    /** The text of a field value: a String, or a TextFieldValue's text (its getText() or toString()). */
    public static String textOf(Object value) {
        if (value == null || value instanceof CharSequence) return value == null ? null : value.toString();
        try {
            Method m = value.getClass().getMethod("getText");
            Object t = m.invoke(value);
            return t == null ? null : t.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return value.toString();
        }
    }

    /** Opens the node and composes under it the content lambdas among the arguments from index `from` on. */
    private static void composeUnder(UiNode node, Object scope, Object[] args, int from) {
        int c = composerIndex(args);
        if (c < 0) c = args.length;
        Object composer = c < args.length ? args[c] : null;
        for (int i = 0; i < Math.min(from, c); i++) {
            if (args[i] instanceof m1.q_2 && i != 1 && i != 2) ModifierInfo.applyTo(args[i], node);
        }
        open(node);
        try {
            for (int i = from; i < c; i++) {
                if (args[i] instanceof m1.q_2) ModifierInfo.applyTo(args[i], node);
                else if (arity(args[i]) >= 2) content(args[i], scope, composer);
            }
        } finally {
            close();
        }
    }
    /** MaterialTheme(colorScheme, ...): provides the colour scheme (LocalColorScheme) to its content. */
    public static Object theme(Object... args) {
        int c = composerIndex(args);
        Object scheme = args.length > 0 ? args[0] : null;
        if (c >= 0 && scheme instanceof t0.MaterialThemeColors) {
            w0.e0_2 composer = (w0.e0_2) args[c];
            composer.startProviders(new Object[] {t0.h0_2.a.provides(scheme)});
            try {
                compose(null, null, args);
            } finally {
                composer.endProviders();
            }
        } else {
            compose(null, null, args);
        }
        return null;
    }
    /** AnimatedContent(targetState, modifier, ..., content): the content for the target state (scope, state, composer, 0). */
    public static Object animatedContent(Object targetState, Object modifier, Object content, Object composer) {
        UiNode node = new UiNode("AnimatedContent");
        ModifierInfo.applyTo(modifier, node);
        open(node);
        try {
            if (takes(content, 4)) Invoke.call(content, app.ui.transition.f0_2.INSTANCE, targetState, composer, 0);
            else Invoke.call(content, targetState, composer, 0);
        } finally {
            close();
        }
        return null;
    }
    /** clickable(modifier, enabled, onClickLabel, role, onClick, mask) as decompiled (bit 0 of the mask: enabled by default). */
    public static m1.q_2 clickable(Object modifier, Object enabled, Object label, Object role, Object onClick, Object mask) {
        boolean on = (mask instanceof Integer && ((Integer) mask & 1) != 0) || !(enabled instanceof Boolean) || (Boolean) enabled;
        return ModifierInfo.clickable(modifier, on, onClick);
    }

    /** clickable(modifier, interactionSource, indication, enabled, role, onClick). */
    public static m1.q_2 clickableWithSource(Object modifier, Object interactionSource, Object indication, Object enabled, Object role, Object onClick) {
        return ModifierInfo.clickable(modifier, !(enabled instanceof Boolean) || (Boolean) enabled, onClick);
    }
}
