/*
 * Dagger factory for the app event bus: create hands out one shared factory, while get and
 * newInstance construct a fresh EventBusImpl each time, so two calls yield two buses with separate
 * listener maps.
 */
package io.agora.avc.provider.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import io.agora.avc.f.g.AppEventBus;

@DaggerGenerated
public final class AppEventBusFactory implements Factory<AppEventBus> {
  @Override
  public AppEventBus get() {
    return newInstance();
  }

  /**
   * Always returns the same stateless factory, yet get() still builds a new EventBusImpl on every
   * call.
   */
  public static AppEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point that builds the bus without a factory instance; get delegates here.
   */
  public static AppEventBus newInstance() {
    return new EventBusImpl();
  }

  private static final class InstanceHolder {
    private static final AppEventBusFactory INSTANCE = new AppEventBusFactory();
  }
}
