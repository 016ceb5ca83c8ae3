package io.agora.avc.provider.vlr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VlrClientImplFactory implements Factory<VlrClientImpl> {
  @Override
  public VlrClientImpl get() {
    return newInstance();
  }

  /**
   * Always returns the same stateless factory, yet get() still builds a new VlrClientImpl on every
   * call.
   */
  public static VlrClientImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VlrClientImpl newInstance() {
    return new VlrClientImpl();
  }

  private static final class InstanceHolder {
    private static final VlrClientImplFactory INSTANCE = new VlrClientImplFactory();
  }
}
