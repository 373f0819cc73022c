package run;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.kestrellabs.lyrebird.MainActivity;

import nest.NestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start command: the stand-in Nest server on a free port, then MainActivity, printing its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        NestServer server = NestServer.start(0);
        // Set before the activity is built, so the URL is in place when the app starts.
        System.setProperty("lyrebird.hostedCloudUrl", server.url());
        System.out.println("Stand-in Nest server at " + server.url());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView screen = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        long end = System.currentTimeMillis() + 5000;
        // Runs queued main-Looper work every 10 ms until no text contains "Checking" or 5 seconds
        // pass; on timeout the screen is printed as it stands, without failing.
        while (screen.allText().contains("Checking") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println(screen.dump());
        server.stop();
    }
}
