package io.agora.avc.provider.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventBusImplFactory implements Factory<EventBusImpl> {
  @Override
  public EventBusImpl get() {
    return newInstance();
  }

  /**
   * Always returns the same stateless factory, yet get() still builds a new EventBusImpl on every
   * call.
   */
  public static EventBusImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBusImpl newInstance() {
    return new EventBusImpl();
  }

  private static final class InstanceHolder {
    private static final EventBusImplFactory INSTANCE = new EventBusImplFactory();
  }
}
