package io.agora.avc.di.context;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AppUpgradeHelper. bridge is typed as AppUpgradeManager, so any binding of that type is
 * accepted.
 */
@DaggerGenerated
public final class ContextBridgeFactory implements Factory<AppUpgradeHelper> {
  private final Provider<Context> context;

  private final Provider<AppUpgradeManager> bridge;

  public ContextBridgeFactory(Provider<Context> context, Provider<AppUpgradeManager> bridge) {
    this.context = context;
    this.bridge = bridge;
  }

  @Override
  public AppUpgradeHelper get() {
    // Both providers are resolved on each call, and a new AppUpgradeHelper is returned.
    return newInstance(context.get(), bridge.get());
  }

  public static ContextBridgeFactory create(Provider<Context> context,
      Provider<AppUpgradeManager> bridge) {
    return new ContextBridgeFactory(context, bridge);
  }

  public static AppUpgradeHelper newInstance(Context context, AppUpgradeManager bridge) {
    return new AppUpgradeHelper(context, bridge);
  }
}
