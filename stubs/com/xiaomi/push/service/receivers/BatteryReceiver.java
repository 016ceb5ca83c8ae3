// Stand-in for a class of the Xiaomi MiPush SDK (which no registry serves): tracks whether the device charges.
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BatteryReceiver extends BroadcastReceiver {
    /** True while charging. */
    public static volatile boolean a;

    @Override
    public void onReceive(Context context, Intent intent) {
        a = Intent.ACTION_POWER_CONNECTED.equals(intent.getAction());
    }
}
