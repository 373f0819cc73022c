// Stand-in for a node of Compose's UI tree: one composed element (text, field, button, ...) that runs can find, type into and click.
package j0;

import java.util.ArrayList;
import java.util.List;

public class Node {
    /** "layout", "row", "column", "box", "text", "field", "button", "textbutton", "checkbox", "dialog", "segments", "segment", "surface", "spacer", "view". */
    public String kind;
    public String text;
    public String label;
    public String placeholder;
    public String supporting;
    public String value;
    public boolean enabled = true;
    public boolean checked;
    public boolean password;
    public c7.a_2 onClick;
    public c7.c_2 onValueChange;
    public c7.c_2 onCheckedChange;
    public android.view.View view;
    public Node parent;
    public final ArrayList<Node> children = new ArrayList<>();

    public Node(String kind) {
        this.kind = kind;
    }

    public void add(Node child) {
        child.parent = this;
        children.add(child);
    }

    /** Texts of this node and its descendants, one per line. */
    public String allText() {
        StringBuilder sb = new StringBuilder();
        collectText(sb);
        return sb.toString().trim();
    }

    private void collectText(StringBuilder sb) {
        if (kind.equals("text") && text != null) sb.append(text).append('\n');
        if (kind.equals("field")) {
            if (label != null) sb.append(label).append('\n');
            if (supporting != null) sb.append(supporting).append('\n');
        }
        for (Node c : children) c.collectText(sb);
    }

    public void all(List<Node> out) {
        out.add(this);
        for (Node c : children) c.all(out);
    }

    public boolean matches(String s, boolean exact) {
        for (String t : new String[]{text, label, placeholder}) {
            if (t != null && (exact ? t.equals(s) : t.contains(s))) return true;
        }
        return false;
    }

    /** The first node (pre-order) whose text, label or placeholder equals s, else the first that contains it; kinds limits the search when given. */
    public Node find(String s, String... kinds) {
        ArrayList<Node> nodes = new ArrayList<>();
        all(nodes);
        for (int pass = 0; pass < 2; pass++) {
            for (Node n : nodes) {
                if (kinds.length > 0 && !List.of(kinds).contains(n.kind)) continue;
                if (n.matches(s, pass == 0)) return n;
            }
        }
        return null;
    }

    /** Plain-text picture of the tree: texts, fields "[label: value]", buttons "[text]", checkboxes "[x]", rows on one line. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        dump(sb, "");
        return sb.toString();
    }

    private void dump(StringBuilder sb, String indent) {
        if (kind.equals("row") || kind.equals("segments")) {
            sb.append(indent).append(inline()).append('\n');
            return;
        }
        String own = own();
        String inner = indent;
        if (own != null) {
            sb.append(indent).append(own).append('\n');
            inner = indent + "  ";
            if (kind.equals("button") || kind.equals("textbutton") || kind.equals("segment")) return;
        }
        for (Node c : children) c.dump(sb, inner);
        if (kind.equals("field") && supporting != null) sb.append(inner).append("(").append(supporting).append(")\n");
    }

    private String inline() {
        String own = own();
        if (own != null && !(kind.equals("row") || kind.equals("segments"))) {
            if (kind.equals("button") || kind.equals("textbutton") || kind.equals("segment") || children.isEmpty()) return own;
        }
        StringBuilder sb = new StringBuilder();
        for (Node c : children) {
            String s = c.inline();
            if (s.isEmpty()) continue;
            if (sb.length() > 0) sb.append(' ');
            sb.append(s);
        }
        return own == null || kind.equals("row") || kind.equals("segments") ? sb.toString() : own + " " + sb;
    }

    private String own() {
        switch (kind) {
            case "text":
                return text;
            case "field": {
                String v = value == null ? "" : value;
                if (password) v = "\u2022".repeat(v.length());
                String s = "[" + (label == null ? "" : label) + ": " + v + "]";
                if (v.isEmpty() && placeholder != null) s += " (" + placeholder + ")";
                return enabled ? s : s + " (disabled)";
            }
            case "button":
            case "textbutton":
                return "[" + (text == null ? "" : text) + "]" + (enabled ? "" : " (disabled)");
            case "checkbox":
                return checked ? "[x]" : "[ ]";
            case "segment":
                return (checked ? "(\u2022) " : "( ) ") + (text == null ? "" : text);
            case "dialog":
                return "== dialog ==";
            case "view":
                return "<" + (view == null ? "view" : view.getClass().getSimpleName()) + ">";
            default:
                return null;
        }
    }
}
