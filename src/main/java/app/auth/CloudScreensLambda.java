package app.auth;

import java.util.List;

/**
 * Kind 4 recomposes CloudScreens.HostedCloudBlurb for its url. Kind 1 finds the next of its
 * delimiters in a text from a start index, as a pair of index and length, or null.
 */
public final class CloudScreensLambda implements c7.e_2 {
    public final int changed;
    public final int kind;
    public final Object value;

    public CloudScreensLambda(int changed, int kind, Object value) {
        this.changed = changed;
        this.kind = kind;
        this.value = value;
    }

    public CloudScreensLambda(int kind, Object value) {
        this(0, kind, value);
    }

    @Override
    public final Object i(Object composerOrText, Object changedOrStart) {
        switch (this.kind) {
            case 4:
                CloudScreens.HostedCloudBlurb((String) this.value, (j0.p_2) composerOrText, j0.b_2.u(this.changed | 1));
                return p6.m_2.a;
            default: {
                String text = composerOrText.toString();
                int start = ((Number) changedOrStart).intValue();
                int best = -1;
                String found = null;
                for (Object delimiter : (List) this.value) {
                    int at = text.indexOf((String) delimiter, start);
                    if (at >= 0 && (best < 0 || at < best)) {
                        best = at;
                        found = (String) delimiter;
                    }
                }
                return found == null ? null : new p6.f_2(best, found.length());
            }
        }
    }
}
