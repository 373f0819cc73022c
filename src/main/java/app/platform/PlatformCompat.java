/*
 * Static one-line wrappers around Android framework calls. They cover creating an asynchronous
 * Handler, getting a context's main executor, reading Icon properties, reading display-cutout safe
 * insets and setting a notification action's semantic action. Each method forwards straight to the
 * framework with no state of its own and no checks of its own, so any null or wrong argument fails
 * inside the framework call or the cast.
 */
package app.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;

import java.util.concurrent.Executor;

public abstract class PlatformCompat {

  public static Handler createAsyncHandler(Looper looper) {
    return Handler.createAsync(looper);
  }

  public static Executor getMainExecutor(Context context) {
    return context.getMainExecutor();
  }

  /**
   * The icon arrives as Object and is cast to Icon here and in the other icon accessors, so any
   * other type throws ClassCastException.
   */
  public static int getIconResId(Object icon) {
    return ((android.graphics.drawable.Icon) icon).getResId();
  }

  public static String getIconResPackage(Object icon) {
    return ((android.graphics.drawable.Icon) icon).getResPackage();
  }

  public static int getSafeInsetBottom(DisplayCutout cutout) {
    return cutout.getSafeInsetBottom();
  }

  public static int getSafeInsetLeft(DisplayCutout cutout) {
    return cutout.getSafeInsetLeft();
  }

  public static int getSafeInsetRight(DisplayCutout cutout) {
    return cutout.getSafeInsetRight();
  }

  public static int getSafeInsetTop(DisplayCutout cutout) {
    return cutout.getSafeInsetTop();
  }

  public static int getIconType(Object icon) {
    return ((android.graphics.drawable.Icon) icon).getType();
  }

  public static android.net.Uri getIconUri(Object icon) {
    return ((android.graphics.drawable.Icon) icon).getUri();
  }

  public static void setSemanticAction(android.app.Notification.Action.Builder builder) {
    builder.setSemanticAction(android.app.Notification.Action.SEMANTIC_ACTION_NONE);
  }
}
