package app.auth;

/**
 * Built once at class load, so each hint has a single shared instance. Every field pairs its hint
 * with a fixed number, and no two fields share a number. The three legal labels reuse the shared
 * LegalLabelContent instances.
 */
public abstract class ComposableSingletons {
    public static final r0.c_2 serverAddressLabel;
    public static final r0.c_2 serverAddressPlaceholder;
    public static final r0.c_2 usernameLabel;
    public static final r0.c_2 minPasswordHint;
    public static final r0.c_2 passwordLabel;
    public static final r0.c_2 inviteCodeLabel;
    public static final r0.c_2 inviteCodePlaceholder;
    public static final r0.c_2 inviteHint;
    public static final r0.c_2 hostedCloudLabel;
    public static final r0.c_2 ownServerLabel;
    public static final r0.c_2 privacyLabel;
    public static final r0.c_2 termsLabel;
    public static final r0.c_2 closeLabel;

    static {
        serverAddressLabel = new r0.c_2(66585391, PlaceholderText.serverHint, false);
        serverAddressPlaceholder = new r0.c_2(1289188016, PlaceholderText.addressHint, false);
        usernameLabel = new r0.c_2(426536523, PlaceholderText.usernameHint, false);
        minPasswordHint = new r0.c_2(321103870, PlaceholderText.minPasswordHint, false);
        passwordLabel = new r0.c_2(-648007180, PlaceholderText.passwordHint, false);
        inviteCodeLabel = new r0.c_2(698819959, PlaceholderText.inviteCodeHint, false);
        inviteCodePlaceholder = new r0.c_2(-1201096520, PlaceholderText.inviteCodePlaceholder, false);
        inviteHint = new r0.c_2(30598026, PlaceholderText.inviteHint, false);
        hostedCloudLabel = new r0.c_2(-106485820, PlaceholderText.cloudHint, false);
        ownServerLabel = new r0.c_2(-2037736197, PlaceholderText.ownServerHint, false);
        privacyLabel = new r0.c_2(-143625457, LegalLabelContent.privacy, false);
        termsLabel = new r0.c_2(-2134643208, LegalLabelContent.terms, false);
        closeLabel = new r0.c_2(832718432, LegalLabelContent.close, false);
    }
}
