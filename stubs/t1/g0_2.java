// Stand-in for Compose UI's LayoutNode: a layout in the composed tree (row, column or box by its measure policy).
package t1;

public class g0_2 extends j0.Node {
    public g0_2() {
        super("layout");
    }
}
