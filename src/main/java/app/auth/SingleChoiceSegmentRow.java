/*
 * Two-segment row content that reports a boolean choice through onSelect. The first segment is
 * marked when showFirst is true and the second otherwise. The first segment's callback passes TRUE
 * and the second's passes FALSE, each remembered separately. Their labels come from
 * ComposableSingletons.hostedCloudLabel and ownServerLabel.
 */
package app.auth;

import g0.c2_2;
import g0.r1_2;
import g0.y1_2;

public final class SingleChoiceSegmentRow implements c7.f_2 {
    public final boolean showFirst;
    public final c7.c_2 onSelect;

    public SingleChoiceSegmentRow(c7.c_2 onSelect, boolean showFirst) {
        this.showFirst = showFirst;
        this.onSelect = onSelect;
    }

    @Override
    public final Object g(Object rowScopeArg, Object composerArg, Object changedArg) {
        c2_2 rowScope = (c2_2)rowScopeArg;
        j0.p_2 composer = (j0.p_2)composerArg;
        int changed = ((Number)changedArg).intValue();
        // When bits 1 and 2 of changed are clear, 4 or 2 is added depending on
        // composer.g(rowScope), so the test below sees the scope's state.
        if((6 & changed) == 0) {
            changed |= (composer.g(rowScope) ? 4 : 2);
        }
        // Only when the masked bits equal 18 and composer.y() is true does composer.O() run in
        // place of the two segments.
        if((changed & 19) == 18 && composer.y()) {
            composer.O();
        }
        else {
            composer.T(5004770);
            c7.c_2 selectCallback = this.onSelect;
            boolean selectChanged = composer.g(selectCallback);
            Object firstCallback = composer.I();
            j0.t0_2 empty = j0.k_2.a;
            // The callback is rebuilt only when composer.g(onSelect) is true or the slot holds the
            // j0.k_2.a marker. The second segment repeats this in its own group with its own slot.
            if(selectChanged || firstCallback == empty) {
                firstCallback = new SegmentChoiceCallback(selectCallback, 0);
                composer.c0(firstCallback);
            }
            c7.a_2 onFirstClick = (c7.a_2)firstCallback;
            composer.q(false);
            c1.i0_2 firstShape = r1_2.c(0, composer);
            // Masking with 0xE keeps the rowScope bits of changed, and both y1_2.a calls receive
            // them.
            int scopeFlags = changed & 0xE;
            y1_2.a(rowScope, this.showFirst, onFirstClick, firstShape, null, false, null, null, null, ComposableSingletons.hostedCloudLabel, composer, scopeFlags);
            // Taking the inverse means exactly one of the two segments is marked at any time.
            boolean secondSelected = !this.showFirst;
            composer.T(5004770);
            boolean selectChangedAgain = composer.g(selectCallback);
            Object secondCallback = composer.I();
            if(selectChangedAgain || secondCallback == empty) {
                secondCallback = new SegmentChoiceCallback(selectCallback, 1);
                composer.c0(secondCallback);
            }
            c7.a_2 onSecondClick = (c7.a_2)secondCallback;
            composer.q(false);
            y1_2.a(rowScope, secondSelected, onSecondClick, r1_2.c(1, composer), null, false, null, null, null, ComposableSingletons.ownServerLabel, composer, scopeFlags);
        }
        return p6.m_2.a;
    }
}
