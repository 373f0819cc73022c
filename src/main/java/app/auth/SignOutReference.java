/*
 * Wraps MainActivity.signOut as a no-argument function. d calls it on the receiver this.h held by
 * the superclass; signOut does nothing when no account is signed in.
 */
package app.auth;

import com.kestrellabs.lyrebird.MainActivity;

/** Function reference to MainActivity.signOut(). */
public final class SignOutReference extends d7.i_2 implements c7.a_2 {
    public final int kind;

    public SignOutReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object d() {
        ((MainActivity) this.h).signOut();
        return p6.m_2.a;
    }
}
