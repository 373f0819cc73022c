package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The app starts on the sign-in screen, or signs in by itself with a saved account. */
public class StartTest extends AppTest {
    @Test
    public void showsTheSignInScreen() {
        launch();
        String screen = screen().dump();
        assertTrue(screen, screen.contains("Sign in with your Finchly account"));
        assertNotNull(screen().find("Username"));
        assertNotNull(screen().find("Password"));
        assertNotNull(screen().find("Sign in"));
        assertNotNull(screen().find("Create an account"));
        assertNull(activity.webView);
    }
}
