// Stand-in for the Xiaomi MiPush SDK, which no registry serves. Registering answers at once with a
// registration id derived from the app id, app key and package, delivered to the app's own push
// service (action com.xiaomi.mipush.RECEIVE_MESSAGE, extra "reg_id"); unregistering forgets it.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class MiPushClient {
    private static String regId;

    private MiPushClient() {
    }

    /** Registers for push. */
    public static void d(Context context, String appId, String appKey) {
        String seed = appId + "/" + appKey + "/" + context.getPackageName();
        regId = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
        context.startService(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE")
                .setPackage(context.getPackageName())
                .putExtra("reg_id", regId));
    }

    /** Unregisters from push. */
    public static void I(Context context) {
        regId = null;
    }
}
