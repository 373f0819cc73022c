// Stand-in for Compose UI's ComposeView: an Android view that composes its content, recomposes it after state writes, and hosts the Android views it shows.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import j0.Node;

public class ComposeView extends FrameLayout {
    private final j0.p_2 composer = new j0.p_2();
    private final Runnable invalidate = this::schedule;
    private c7.e_2 content;
    private Node root = new Node("root");
    private boolean scheduled;

    public ComposeView(Context context) {
        super(context);
    }

    /** Composes content now, and again (on the main Looper) after a write to a state it read. */
    public void setContent(c7.e_2 content) {
        this.content = content;
        recompose();
    }

    private synchronized void schedule() {
        if (scheduled) return;
        scheduled = true;
        j0.Recomposer.post(() -> {
            synchronized (this) {
                scheduled = false;
            }
            if (content != null) recompose();
        });
    }

    /** Composes the content from the root into a fresh tree. */
    public void recompose() {
        Node fresh = new Node("root");
        HashMap<j0.n2, Object> locals = new HashMap<>();
        locals.put(u1.q0_2.b, getContext());
        j0.Recomposer.composing(invalidate);
        try {
            composer.compose(content, fresh, new j0.k1_2(locals));
        } finally {
            j0.Recomposer.composing(null);
        }
        root = fresh;
        ArrayList<Node> nodes = new ArrayList<>();
        root.all(nodes);
        ArrayList<View> shown = new ArrayList<>();
        for (Node n : nodes) if (n.view != null) shown.add(n.view);
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!shown.contains(getChildAt(i))) removeViewAt(i);
        }
        for (View v : shown) {
            if (v.getParent() == this) continue;
            if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** The node whose text, field label or placeholder equals s, else the first that contains it; null when none. */
    public Node find(String s) {
        return root.find(s);
    }

    private Node need(String s, String what, String... kinds) {
        Node n = root.find(s, kinds);
        if (n == null) throw new IllegalStateException("No " + what + " \"" + s + "\" on screen:\n" + dump());
        return n;
    }

    /** Clicks the button, text button or segment showing s. */
    public void click(String s) {
        Node n = need(s, "button", "button", "textbutton", "segment");
        if (!n.enabled) throw new IllegalStateException("Button \"" + s + "\" is disabled");
        n.onClick.d();
    }

    /** Types value into the text field labelled (or with the placeholder) label, replacing its text. */
    public void type(String label, String value) {
        Node n = need(label, "text field", "field");
        if (!n.enabled) throw new IllegalStateException("Field \"" + label + "\" is disabled");
        n.onValueChange.c(value);
    }

    /** Toggles the checkbox in the row that shows s (or the first checkbox when s is null). */
    public void check(String s) {
        Node box = null;
        if (s == null) {
            List<Node> all = new ArrayList<>();
            root.all(all);
            for (Node b : all) if (b.kind.equals("checkbox")) { box = b; break; }
        } else {
            for (Node n = need(s, "text"); n != null && box == null; n = n.parent) {
                List<Node> below = new ArrayList<>();
                n.all(below);
                for (Node b : below) if (b.kind.equals("checkbox")) { box = b; break; }
            }
        }
        if (box == null) throw new IllegalStateException("No checkbox for \"" + s + "\":\n" + dump());
        box.onCheckedChange.c(!box.checked);
    }

    /** What the screen shows, as indented plain text. */
    public String dump() {
        return root.dump();
    }

    /** All texts on the screen (texts and field labels), one per line. */
    public String allText() {
        return root.allText();
    }
}
