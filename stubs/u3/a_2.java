// Stand-in for Media3's Log (androidx.media3.common.util.Log), handing on to android.util.Log.
package u3;

public final class a_2 {
    // Log.w(tag, message)
    public static void l(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
