// Stand-in for a class of the Xiaomi MiPush SDK (which no registry serves): the push configuration. No
// configuration is ever downloaded here, so every switch has the default the caller gives.
package com.xiaomi.push.service;

import android.content.Context;

public final class z {
    private static z instance;

    private z() {
    }

    public static synchronized z a(Context context) {
        if (instance == null) {
            instance = new z();
        }
        return instance;
    }

    public boolean a(int key, boolean defaultValue) {
        return defaultValue;
    }
}
