/*
 * Holds the server, username and token of a signed-in account, with equality over all three
 * fields.
 */
package app.auth;

/** A signed-in Nest account. */
public final class NestAccount {
    public final String server;
    public final String username;
    public final String token;

    public NestAccount(String server, String username, String token) {
        d7.k_2.e(server, "server");
        this.server = server;
        this.username = username;
        this.token = token;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NestAccount)) return false;
        NestAccount other = (NestAccount) o;
        if (!d7.k_2.a(this.server, other.server)) return false;
        if (!d7.k_2.a(this.username, other.username)) return false;
        if (!d7.k_2.a(this.token, other.token)) return false;
        return true;
    }

    public final int hashCode() {
        // Equal accounts have equal server, username and token, so a hash built only from these
        // three agrees with equals.
        int hash = c0.j_2.d(this.server.hashCode() * 31, 31, this.username);
        return this.token.hashCode() + hash;
    }

    public final String toString() {
        return "NestAccount(server=" + this.server + ", username=" + this.username + ", token=" + this.token + ")";
    }
}
