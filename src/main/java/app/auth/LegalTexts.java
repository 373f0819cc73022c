/*
 * Immutable pair of privacy and terms strings, with equality, hash and string form all built from
 * both fields.
 */
package app.auth;

public final class LegalTexts {
    public final String privacy;
    public final String terms;

    public LegalTexts(String privacy, String terms) {
        this.privacy = privacy;
        this.terms = terms;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LegalTexts)) {
            return false;
        }
        // Privacy is compared first, and a mismatch there returns false without checking terms.
        if(!d7.k_2.a(this.privacy, ((LegalTexts)other).privacy)) {
            return false;
        }
        return d7.k_2.a(this.terms, ((LegalTexts)other).terms);
    }

    @Override
    public final int hashCode() {
        // The hash is privacy hash times 31 plus terms hash. For example, hashes 1 and 2 give 33.
        return this.terms.hashCode() + this.privacy.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "LegalTexts(privacy=" + this.privacy + ", terms=" + this.terms + ')';
    }
}
