/*
 * Holds what a server reports about itself as five read-only values, with equals, hashCode and
 * toString over all five. HostedCloudBlurb reads signupOpen and quotaBytes to pick its status
 * text.
 */
package app.auth;

/** What a server reports about itself: its name, whether sign-up is open, the per-person quota and consent rules. */
public final class ServerInfo {

    public final String name;
    public final boolean signupOpen;
    /**
     * HostedCloudBlurb shows no size when this is zero or less.
     */
    public final long quotaBytes;
    public final boolean consentRequired;
    public final String signupMode;

    public ServerInfo(String name, boolean signupOpen, long quotaBytes, boolean consentRequired, String signupMode) {
        this.name = name;
        this.signupOpen = signupOpen;
        this.quotaBytes = quotaBytes;
        this.consentRequired = consentRequired;
        this.signupMode = signupMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A value of null, or of any other type, fails the instanceof test and returns false
        // before any field is read.
        if (!(other instanceof ServerInfo)) {
            return false;
        }
        ServerInfo serverInfo = (ServerInfo) other;
        // name and signupMode are compared through d7.k_2.a, and the other three fields are
        // compared with !=.
        if (!d7.k_2.a(this.name, serverInfo.name)) {
            return false;
        }
        if (this.signupOpen != serverInfo.signupOpen) {
            return false;
        }
        if (this.quotaBytes != serverInfo.quotaBytes) {
            return false;
        }
        if (this.consentRequired != serverInfo.consentRequired) {
            return false;
        }
        if (!d7.k_2.a(this.signupMode, serverInfo.signupMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls name.hashCode() and signupMode.hashCode() directly, so it expects both
        // fields to be non-null.
        int hash = c0.j_2.e(c0.j_2.c(c0.j_2.e(this.name.hashCode() * 31, 31, this.signupOpen), 31, this.quotaBytes), 31, this.consentRequired);
        return this.signupMode.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ServerInfo(name=" + this.name + ", signupOpen=" + this.signupOpen + ", quotaBytes=" + this.quotaBytes + ", consentRequired=" + this.consentRequired + ", signupMode=" + this.signupMode + ")";
    }
}
