/*
 * Chooses one PushManager implementation from the device manufacturer. Whichever implementation is
 * built receives the same repository, event bus, media player and upgrade manager.
 */
package io.agora.avc.di.module;

import android.app.Application;
import android.os.Build;

import io.agora.avc.data.PushDataRepository;
import io.agora.avc.data.PushManager;
import io.agora.avc.di.appOnly.MediaPlayer;
import io.agora.avc.di.context.AppUpgradeManager;
import io.agora.avc.f.g.AppEventBus;
import io.agora.avc.push.fcm.FcmPushManagerImpl;
import io.agora.avc.push.hms.HmsPushManagerImpl;
import io.agora.avc.push.xiaomi.MiPushManagerImpl;

/**
 * Picks the push channel by device maker: MiPush on Xiaomi, HMS on Huawei, FCM elsewhere.
 */
public class PushModule {
  /**
   * Each call builds a new object, and every branch returns one, so the null check in
   * PushModule_ProvidePushManagerFactory always passes.
   */
  public PushManager providePushManager(Application application, PushDataRepository dataRepository,
      AppEventBus appEventBus, MediaPlayer mediaPlayer, AppUpgradeManager appUpgradeManager) {
    // The comparison ignores letter case, and the first matching branch wins.
    if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
      // Only this implementation is also given the Application.
      return new MiPushManagerImpl(application, dataRepository, appEventBus, mediaPlayer, appUpgradeManager);
    }
    if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
      return new HmsPushManagerImpl(dataRepository, appEventBus, mediaPlayer, appUpgradeManager);
    }
    // Any manufacturer not matched above gets FcmPushManagerImpl.
    return new FcmPushManagerImpl(dataRepository, appEventBus, mediaPlayer, appUpgradeManager);
  }
}
