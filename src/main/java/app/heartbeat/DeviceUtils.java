/*
 * Static device checks: the manufacturer match ignores case, and intelligent heartbeat support
 * requires API level 21 or later.
 */
package app.heartbeat;

import android.content.Context;
import android.os.Build;

public final class DeviceUtils {
  private DeviceUtils() {
  }

  /**
   * Heartbeat statistics are kept on Xiaomi devices only.
   */
  public static boolean isEnabled(Context context) {
    return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
  }

  public static boolean isIntelligentHeartbeatSupported() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }
}
