/*
 * Supplies fixed text snippets for the account form as ten shared instances of one c7.e_2 class,
 * told apart by index. Calling i picks a string by index and passes it to g0.n2.b with default
 * arguments, after the same flag check the other composables use. Field names do not always match
 * the text: passwordHint shows the password label, usernameHint the username label, addressHint a
 * sample host and port, and inviteCodePlaceholder a sample code.
 */
package app.auth;

import g0.n2;

public final class PlaceholderText implements c7.e_2 {
    public static final PlaceholderText inviteCodePlaceholder = new PlaceholderText(0);
    public static final PlaceholderText passwordHint = new PlaceholderText(1);
    public static final PlaceholderText addressHint = new PlaceholderText(2);
    public static final PlaceholderText inviteHint = new PlaceholderText(3);
    public static final PlaceholderText minPasswordHint = new PlaceholderText(4);
    public static final PlaceholderText usernameHint = new PlaceholderText(5);
    public static final PlaceholderText serverHint = new PlaceholderText(6);
    public static final PlaceholderText inviteCodeHint = new PlaceholderText(7);
    public static final PlaceholderText cloudHint = new PlaceholderText(8);
    public static final PlaceholderText ownServerHint = new PlaceholderText(9);
    /**
     * Chooses the text. 0 to 8 each have a case, and any other value, including 9 for
     * ownServerHint or a negative one, falls to the default own-server text.
     */
    public final int index;

    public PlaceholderText(int index) {
        this.index = index;
    }

    @Override
    public final Object i(Object composerObject, Object changedFlags) {
        // result is assigned only inside the switch; the default case makes sure every index
        // assigns it, and every case sets it to p6.m_2.a.
        Object result;
        switch (this.index) {
            case 0: {
                j0.p_2 composer = (j0.p_2) composerObject;
                // Each case repeats this gate. When changedFlags & 3 equals 2 and composer.y()
                // returns true, it calls composer.O() and passes no text on that pass; flags 0 or
                // 1 always pass the text.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // Passes the sample invite code with no style. The trailing 6 and 131070 are
                    // the same in every case, so only the string differs between cases.
                    n2.b("KL-ABCD-EFGH", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                result = p6.m_2.a;
                break;
            }
            case 1: {
                j0.p_2 composer = (j0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    n2.b("Password", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                result = p6.m_2.a;
                break;
            }
            case 2: {
                j0.p_2 composer = (j0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    n2.b("192.168.1.20:8420", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                result = p6.m_2.a;
                break;
            }
            case 3: {
                j0.p_2 composer = (j0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // Index 3 (inviteHint) is a full sentence about invite-only signup rather than
                    // a short label.
                    n2.b("Finchly Cloud is invite-only for now. Ask the person who invited you.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                result = p6.m_2.a;
                break;
            }
            case 4: {
                j0.p_2 composer = (j0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // Index 4 (minPasswordHint) states an eight-character minimum; the text alone
                    // enforces nothing.
                    n2.b("At least 8 characters", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                result = p6.m_2.a;
                break;
            }
            case 5: {
                j0.p_2 composer = (j0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    n2.b("Username", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                result = p6.m_2.a;
                break;
            }
            case 6: {
                j0.p_2 composer = (j0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    n2.b("Server address", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                result = p6.m_2.a;
                break;
            }
            case 7: {
                j0.p_2 composer = (j0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    n2.b("Invite code", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                result = p6.m_2.a;
                break;
            }
            case 8: {
                j0.p_2 composer = (j0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // Index 8 (cloudHint) and the default case give the pair of texts naming the
                    // hosted option and the own-server option.
                    n2.b("Finchly Cloud", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                result = p6.m_2.a;
                break;
            }
            default: {
                j0.p_2 composer = (j0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    n2.b("My own server", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                result = p6.m_2.a;
                break;
            }
        }
        return result;
    }
}
