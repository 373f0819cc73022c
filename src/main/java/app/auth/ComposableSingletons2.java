package app.auth;

/**
 * Built once at class load. The three legal labels reuse the shared LegalLabelContent instances,
 * and each pairing has its own fixed number.
 */
public abstract class ComposableSingletons2 {
    public static final r0.c_2 composable9;
    public static final r0.c_2 composable10;
    public static final r0.c_2 composable11;
    public static final r0.c_2 composable12;
    public static final r0.c_2 composable13;

    static {
        PlaceholderText preview10 = PlaceholderText.cloudHint;
        composable9 = new r0.c_2(-106485820, preview10, false);
        PlaceholderText preview11 = PlaceholderText.ownServerHint;
        composable10 = new r0.c_2(-2037736197, preview11, false);
        LegalLabelContent preview12 = LegalLabelContent.privacy;
        composable11 = new r0.c_2(-143625457, preview12, false);
        LegalLabelContent preview13 = LegalLabelContent.terms;
        composable12 = new r0.c_2(-2134643208, preview13, false);
        LegalLabelContent preview14 = LegalLabelContent.close;
        composable13 = new r0.c_2(832718432, preview14, false);
    }
}
