// Stand-in for AndroidX's OnBackPressedDispatcher: its callbacks (b) and the callback of the back gesture in progress (c).
package d;

import java.util.ArrayDeque;

public final class w_2 {
    public final ArrayDeque<x_2> b = new ArrayDeque<>();
    public x_2 c;
}
