package io.agora.avc.di.simpleAlt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Only the factory is a shared, lazily created instance. provide() still builds a new SimpleAlt on
 * every call.
 */
@DaggerGenerated
public final class SimpleAltFactory implements Factory<TimeManager> {
  @Override
  public TimeManager get() {
    return provide();
  }

  public static SimpleAltFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeManager provide() {
    return new SimpleAlt();
  }

  private static final class InstanceHolder {
    private static final SimpleAltFactory INSTANCE = new SimpleAltFactory();
  }
}
