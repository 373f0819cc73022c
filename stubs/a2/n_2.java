// Stand-in for two small library pieces under one name: AndroidX's SoftwareKeyboardControllerCompat (ctor View) and a Guava Splitter strategy on a separator string (Splitter.on(String)).
package a2;

import android.view.View;

public final class n_2 {
    /** The view the keyboard controller works on. */
    public final View a;
    /** The splitter's separator. */
    public final String b;

    public n_2(View view) {
        this.a = view;
        this.b = null;
    }

    public n_2(String separator) {
        if (separator.length() == 0) {
            throw new IllegalArgumentException("The separator may not be the empty string.");
        }
        this.a = null;
        this.b = separator;
    }

    /** Index of the first separator at or after start, or -1. */
    public int separatorStart(CharSequence toSplit, int start) {
        int length = b.length();
        positions:
        for (int p = start, last = toSplit.length() - length; p <= last; p++) {
            for (int i = 0; i < length; i++) {
                if (toSplit.charAt(p + i) != b.charAt(i)) {
                    continue positions;
                }
            }
            return p;
        }
        return -1;
    }

    /** Index just after the separator found at separatorPosition. */
    public int separatorEnd(CharSequence toSplit, int separatorPosition) {
        return separatorPosition + b.length();
    }
}
