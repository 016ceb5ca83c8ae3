/*
 * Supplies SPLite for dependency injection: get() and provide() both return a new SettingsLoader,
 * and create() returns the single factory.
 */
package io.agora.avc.config2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Only the factory is a shared, lazily created instance. provide() still builds a new
 * SettingsLoader on every call.
 */
@DaggerGenerated
public final class SettingsLoaderFactory implements Factory<SPLite> {
  @Override
  public SPLite get() {
    return provide();
  }

  public static SettingsLoaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPLite provide() {
    return new SettingsLoader();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only when create() first reads it, so the JVM's class
     * initialization makes the instance single without locking.
     */
    private static final SettingsLoaderFactory INSTANCE = new SettingsLoaderFactory();
  }
}
