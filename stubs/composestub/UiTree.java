// Stand-in for Compose's UI tree, shared by the Compose stand-ins: the host of composed content
// (a ComposeView's setContent) keeps one UiTree; while a composition runs, UiTree.current() is
// that tree, and Text, Button, fields, layouts and clickable modifiers add nodes to it.
// A composition rebuilds the tree from empty; remembered state lives in the composer, not here.
package composestub;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public final class UiTree {
    private static final ThreadLocal<UiTree> CURRENT = new ThreadLocal<>();

    public final List<UiNode> roots = new ArrayList<>();
    private final Deque<UiNode> open = new ArrayDeque<>();

    /** The tree of the composition now running, or null outside a composition. */
    public static UiTree current() {
        return CURRENT.get();
    }

    /** Makes this tree current for the composition that the host is about to run; returns the one before. */
    public UiTree enter() {
        UiTree before = CURRENT.get();
        CURRENT.set(this);
        roots.clear();
        open.clear();
        return before;
    }

    public static void exit(UiTree before) {
        if (before == null) CURRENT.remove(); else CURRENT.set(before);
    }

    /** Adds a node under the one now open (or as a root). */
    public UiNode add(UiNode node) {
        if (open.isEmpty()) roots.add(node); else open.peek().children.add(node);
        return node;
    }

    /** Adds a node and opens it, so that what composes next goes under it, until close(). */
    public UiNode open(UiNode node) {
        add(node);
        open.push(node);
        return node;
    }

    public void close() {
        if (!open.isEmpty()) open.pop();
    }

    /** All nodes, depth first. */
    public List<UiNode> all() {
        List<UiNode> out = new ArrayList<>();
        walk(roots, out);
        return out;
    }

    private static void walk(List<UiNode> nodes, List<UiNode> out) {
        for (UiNode n : nodes) {
            out.add(n);
            walk(n.children, out);
        }
    }

    /** What the tree shows, one line a node, indented by depth. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        dump(roots, 0, sb);
        return sb.toString();
    }

    private static void dump(List<UiNode> nodes, int depth, StringBuilder sb) {
        for (UiNode n : nodes) {
            boolean shows = n.text != null || n.label != null || n.onClick != null;
            if (shows) {
                sb.append("  ".repeat(depth)).append(n.kind);
                if (n.text != null) sb.append(" \"").append(n.text).append('"');
                if (n.label != null) sb.append(" [").append(n.label).append(']');
                if (n.onClick != null) sb.append(n.enabled ? " (clickable)" : " (disabled)");
                sb.append('\n');
            }
            dump(n.children, shows ? depth + 1 : depth, sb);
        }
    }

    /** The first node whose text or label is this string (exactly, else containing it), or null. */
    public UiNode find(String label) {
        List<UiNode> all = all();
        for (UiNode n : all) if (label.equals(n.text) || label.equals(n.label)) return n;
        for (UiNode n : all) if ((n.text != null && n.text.contains(label)) || (n.label != null && n.label.contains(label))) return n;
        return null;
    }

    /** The clickable node that shows this label itself or in a node inside it, or null. */
    public UiNode findClickable(String label) {
        UiNode hit = find(label);
        if (hit == null) return null;
        if (hit.onClick != null) return hit;
        UiNode best = null;
        for (UiNode n : all()) {
            if (n.onClick != null && contains(n, hit)) best = n;
        }
        return best;
    }

    private static boolean contains(UiNode parent, UiNode node) {
        for (UiNode c : parent.children) if (c == node || contains(c, node)) return true;
        return false;
    }

    /** Presses the control shown with this label: runs its onClick; false if there is none or it is disabled. */
    public boolean click(String label) {
        UiNode n = findClickable(label);
        if (n == null || !n.enabled) return false;
        Invoke.call(n.onClick);
        return true;
    }

    /** Types text into the field with this label (or showing it): runs its onValueChange; false if none. */
    public boolean type(String label, String text) {
        UiNode n = find(label);
        if (n != null && n.onValueChange == null) {
            for (UiNode m : all()) if (m.onValueChange != null && contains(m, n)) n = m;
        }
        if (n == null || n.onValueChange == null) return false;
        Invoke.call(n.onValueChange, text);
        return true;
    }

    /** The node now open (the one the next nodes go under), or null. */
    public UiNode top() {
        return open.peek();
    }
}
