/*
 * Hands Dagger a TimeManager. get() defers to the static provide(), so both routes build it the
 * same way, and the holder class delays creating the single factory until create() is first
 * called.
 */
package io.agora.avc.di.simpleAlt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Only the factory is a shared, lazily created instance. provide() still builds a new TimeManagerImpl on
 * every call.
 */
@DaggerGenerated
public final class TimeManagerImplFactory implements Factory<TimeManager> {
  @Override
  public TimeManager get() {
    return provide();
  }

  public static TimeManagerImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeManager provide() {
    return new TimeManagerImpl();
  }

  private static final class InstanceHolder {
    private static final TimeManagerImplFactory INSTANCE = new TimeManagerImplFactory();
  }
}
