/*
 * Zero-argument callback that passes Boolean.TRUE to target for choice 0 and Boolean.FALSE for any
 * other choice. SingleChoiceSegmentRow builds one with each choice for its two segments.
 */
package app.auth;

public final class SegmentChoiceCallback implements c7.a_2 {
    public final int choice;
    public final c7.c_2 target;

    public SegmentChoiceCallback(c7.c_2 target, int choice) {
        this.choice = choice;
        this.target = target;
    }

    @Override
    public final Object d() {
        switch(this.choice) {
            case 0: {
                this.target.c(Boolean.TRUE);
                return p6.m_2.a;
            }
            default: {
                this.target.c(Boolean.FALSE);
                return p6.m_2.a;
            }
        }
    }
}
