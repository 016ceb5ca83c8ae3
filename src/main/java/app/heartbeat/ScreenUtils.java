/*
 * Reports whether the device is interactive, and answers false when no power service is returned.
 */
package app.heartbeat;

import android.content.Context;
import android.os.PowerManager;

public final class ScreenUtils {
  private ScreenUtils() {
  }

  public static boolean isScreenOn(Context context) {
    PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    return pm != null && pm.isInteractive();
  }
}
