// Stand-in for Compose UI's MeasurePolicy: names how a layout places its children (row, column, box).
package r1;

public class w_2 {
    public final String a;

    public w_2(String kind) {
        this.a = kind;
    }
}
