/*
 * Lets the injection graph create AppUpgradeHelper from a Context and an AppUpgradeManager. create
 * wraps the two providers, and get resolves them and calls newInstance.
 */
package io.agora.avc.di.context;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AppUpgradeHelper. Any binding of AppUpgradeManager is accepted.
 */
@DaggerGenerated
public final class AppUpgradeHelperFactory implements Factory<AppUpgradeHelper> {
  private final Provider<Context> context;

  private final Provider<AppUpgradeManager> appUpgradeManager;

  /**
   * Keeps the providers as given; neither is resolved at construction.
   */
  public AppUpgradeHelperFactory(Provider<Context> context, Provider<AppUpgradeManager> appUpgradeManager) {
    this.context = context;
    this.appUpgradeManager = appUpgradeManager;
  }

  @Override
  public AppUpgradeHelper get() {
    // Both providers are resolved on each call, and a new AppUpgradeHelper is returned.
    return newInstance(context.get(), appUpgradeManager.get());
  }

  public static AppUpgradeHelperFactory create(Provider<Context> context,
      Provider<AppUpgradeManager> appUpgradeManager) {
    return new AppUpgradeHelperFactory(context, appUpgradeManager);
  }

  /**
   * Direct constructor path for callers holding both values. context comes first, matching the
   * AppUpgradeHelper constructor's parameter order.
   */
  public static AppUpgradeHelper newInstance(Context context, AppUpgradeManager appUpgradeManager) {
    return new AppUpgradeHelper(context, appUpgradeManager);
  }
}
