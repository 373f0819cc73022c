package app.auth;

/**
 * Built once at class load, so each hint has a single shared instance. Every field pairs its hint
 * with a fixed number, and no two fields share a number.
 */
public abstract class ComposableSingletons {
    public static final r0.c_2 composable1;
    public static final r0.c_2 composable2;
    public static final r0.c_2 composable3;
    public static final r0.c_2 composable4;
    public static final r0.c_2 composable5;
    public static final r0.c_2 composable6;
    public static final r0.c_2 composable7;
    public static final r0.c_2 composable8;

    static {
        PlaceholderText preview2 = PlaceholderText.serverHint;
        composable1 = new r0.c_2(66585391, preview2, false);
        PlaceholderText preview3 = PlaceholderText.addressHint;
        composable2 = new r0.c_2(1289188016, preview3, false);
        PlaceholderText preview4 = PlaceholderText.usernameHint;
        composable3 = new r0.c_2(426536523, preview4, false);
        PlaceholderText preview5 = PlaceholderText.minPasswordHint;
        composable4 = new r0.c_2(321103870, preview5, false);
        PlaceholderText preview6 = PlaceholderText.passwordHint;
        composable5 = new r0.c_2(-648007180, preview6, false);
        PlaceholderText preview7 = PlaceholderText.inviteCodeHint;
        composable6 = new r0.c_2(698819959, preview7, false);
        PlaceholderText preview8 = PlaceholderText.licenseKeyHint;
        composable7 = new r0.c_2(-1201096520, preview8, false);
        PlaceholderText preview9 = PlaceholderText.inviteHint;
        composable8 = new r0.c_2(30598026, preview9, false);
    }
}
