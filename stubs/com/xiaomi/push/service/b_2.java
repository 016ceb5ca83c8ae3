// Stand-in for a class of the Xiaomi MiPush SDK (which no registry serves): the push region, taken from the
// device's locale ("China" for CN, "Global" otherwise).
package com.xiaomi.push.service;

import android.content.Context;

public final class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }

    public String a() {
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        return "CN".equals(country) ? "China" : "Global";
    }
}
