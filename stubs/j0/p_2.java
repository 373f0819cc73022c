// Stand-in for Compose's Composer: runs composable bodies, keeps remembered values per group position and builds the node tree.
package j0;

import java.util.ArrayList;
import java.util.HashMap;

public final class p_2 {
    /** True while the current group is new in this composition (Composer.inserting). */
    public boolean N;
    /** Compound key hash of the current group. */
    public int O;

    /** One group: its slots and child groups survive from one composition to the next. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        Node node;
        Object factory;
        q1_2 scope;

        Group(int key) {
            this.key = key;
        }
    }

    static final class Frame {
        final Group group;
        final boolean isNew;
        final ArrayList<Group> old;
        final boolean[] used;
        int slot;
        boolean afterRead;
        boolean skipped;
        boolean isNode;
        final int hash;

        Frame(Group group, boolean isNew, int hash) {
            this.group = group;
            this.isNew = isNew;
            this.old = group.children;
            this.used = new boolean[old.size()];
            group.children = new ArrayList<>();
            this.hash = hash;
        }
    }

    private final Group root = new Group(0);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<Node> parents = new ArrayList<>();
    private k1_2 locals = new k1_2(new HashMap<>());

    /** Composes content into a fresh tree under rootNode, with the given composition locals. */
    public void compose(c7.e_2 content, Node rootNode, k1_2 rootLocals) {
        frames.clear();
        parents.clear();
        rootNode.children.clear();
        parents.add(rootNode);
        locals = rootLocals;
        frames.add(new Frame(root, false, 0));
        update();
        try {
            content.i(this, 0);
        } finally {
            while (frames.size() > 1) end();
            Frame f = frames.remove(0);
            finish(f);
        }
        if (frames.size() != 0 || parents.size() != 1) throw new IllegalStateException("unbalanced groups");
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void update() {
        Frame f = top();
        N = f.isNew;
        O = f.hash;
    }

    private Frame start(int key) {
        Frame parent = top();
        parent.afterRead = false;
        Group g = null;
        for (int i = 0; i < parent.old.size(); i++) {
            if (!parent.used[i] && parent.old.get(i).key == key) {
                parent.used[i] = true;
                g = parent.old.get(i);
                break;
            }
        }
        boolean isNew = g == null;
        if (isNew) g = new Group(key);
        parent.group.children.add(g);
        Frame f = new Frame(g, isNew, Integer.rotateLeft(parent.hash, 3) ^ key);
        frames.add(f);
        update();
        return f;
    }

    private Frame end() {
        Frame f = frames.remove(frames.size() - 1);
        finish(f);
        if (f.isNode) parents.remove(parents.size() - 1);
        update();
        return f;
    }

    private void finish(Frame f) {
        Group g = f.group;
        if (f.skipped) {
            for (int i = 0; i < f.old.size(); i++) if (!f.used[i]) g.children.add(f.old.get(i));
            return;
        }
        for (int i = 0; i < f.old.size(); i++) if (!f.used[i]) forget(f.old.get(i));
        while (g.slots.size() > f.slot) release(g.slots.remove(g.slots.size() - 1));
    }

    private static void forget(Group g) {
        for (Object o : g.slots) release(o);
        g.slots.clear();
        for (Group c : g.children) forget(c);
    }

    private static void release(Object o) {
        if (o instanceof Effect) ((Effect) o).cancel();
    }

    /** skipping: the stand-in always runs the bodies. */
    public boolean y() {
        return false;
    }

    /** skipToGroupEnd: keeps what the current group held. */
    public void O() {
        Frame f = top();
        f.skipped = true;
        for (int i = 0; i < f.old.size(); i++) f.used[i] = false;
        f.slot = f.group.slots.size();
    }

    /** startReplaceableGroup. */
    public void T(int key) {
        start(key);
    }

    /** startRestartGroup. */
    public void U(int key) {
        start(key);
    }

    /** endRestartGroup: the returned scope's d is the block that would recompose this group. */
    public q1_2 s() {
        Frame f = end();
        if (f.group.scope == null) f.group.scope = new q1_2();
        return f.group.scope;
    }

    /** Ends a group, or with true a node (and its group). */
    public void q(boolean node) {
        if (frames.size() <= 1) throw new IllegalStateException("no group to end");
        if (node && !top().isNode) throw new IllegalStateException("ending a node outside a node group");
        end();
    }

    /** rememberedValue: the next slot, or j0.k_2.a when nothing is stored. */
    public Object I() {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        if (f.slot >= slots.size()) slots.add(k_2.a);
        Object v = slots.get(f.slot++);
        f.afterRead = true;
        return v;
    }

    /** updateRememberedValue: writes the slot just read by I(), or the next one. */
    public void c0(Object value) {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        int at = f.afterRead ? f.slot - 1 : f.slot++;
        f.afterRead = false;
        while (slots.size() <= at) slots.add(k_2.a);
        Object old = slots.set(at, value);
        if (old != value) release(old);
    }

    private boolean changed(Object value, boolean identity) {
        Object old = I();
        top().afterRead = false;
        Frame f = top();
        f.group.slots.set(f.slot - 1, value);
        if (old == k_2.a) return true;
        return identity ? old != value : !java.util.Objects.equals(old, value);
    }

    public boolean g(Object value) {
        return changed(value, false);
    }

    public boolean h(boolean value) {
        return changed(value, false);
    }

    public boolean i(Object value) {
        return changed(value, true);
    }

    /** consume: the provided value of a composition local, or its default. */
    public Object k(n2 local) {
        return locals.a(local);
    }

    /** currentCompositionLocalMap. */
    public k1_2 m() {
        return locals;
    }

    /** Runs content with local provided as value (CompositionLocalProvider). */
    public void provide(n2 local, Object value, c7.e_2 content) {
        k1_2 saved = locals;
        locals = saved.with(local, value);
        start(202);
        try {
            content.i(this, 0);
        } finally {
            q(false);
            locals = saved;
        }
    }

    /** startNode. */
    public void V() {
        start(125).isNode = true;
    }

    /** createNode with the factory. */
    public void l(t1.g_2 factory) {
        Group g = top().group;
        g.factory = factory;
        g.node = (Node) factory.d();
        useNode(g);
    }

    /** useNode: the node of this group, reused. */
    public void f0() {
        Group g = top().group;
        if (g.node == null) g.node = (Node) (g.factory != null ? ((t1.g_2) g.factory).d() : new t1.g0_2());
        useNode(g);
    }

    private void useNode(Group g) {
        Node n = g.node;
        n.children.clear();
        if (n instanceof t1.g0_2) n.kind = "layout";
        emit(n);
        parents.add(n);
    }

    /** Applies a setter to the current node (Composer.apply). */
    public void apply(Object value, t1.f_2 setter) {
        setter.i(parents.get(parents.size() - 1), value);
    }

    /** Adds a leaf or container node under the current parent. */
    public void emit(Node n) {
        parents.get(parents.size() - 1).add(n);
    }

    /** Runs body with n as the parent of what it emits, inside its own group. */
    public void inside(Node n, int key, Runnable body) {
        emit(n);
        parents.add(n);
        start(key);
        try {
            body.run();
        } finally {
            q(false);
            parents.remove(parents.size() - 1);
        }
    }

    /** Runs a composable lambda detached from the tree and returns the text it shows. */
    public String textOf(int key, Object content) {
        if (content == null) return null;
        Node holder = new Node("layout");
        parents.add(holder);
        start(key);
        try {
            ((c7.e_2) content).i(this, 0);
        } finally {
            q(false);
            parents.remove(parents.size() - 1);
        }
        return holder.allText().replace('\n', ' ');
    }
}
