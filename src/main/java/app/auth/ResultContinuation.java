/*
 * Keeps the state of a call to KnownAccountProviders.a. When m receives a result it stores it,
 * sets signState's top bit with OR so the other bits stay, and calls a again with itself.
 */
package app.auth;

public final class ResultContinuation extends v6.c_2 {
    public int signState;
    public Object result;
    public final KnownAccountProviders owner;

    public ResultContinuation(KnownAccountProviders accountProviders, v6.c_2 continuation1) {
        super(continuation1);
        this.owner = accountProviders;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.signState |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
