/*
 * Dagger factory for the VLR client: create returns one shared factory, while get and newInstance
 * construct a fresh VlrClientImpl on each call, so every injection point receives its own client
 * instance.
 */
package io.agora.avc.provider.vlr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import io.agora.avc.vlr.VlrClient;

@DaggerGenerated
public final class VlrClientFactory implements Factory<VlrClient> {
  @Override
  public VlrClient get() {
    return newInstance();
  }

  /**
   * Always returns the same stateless factory, yet get() still builds a new VlrClientImpl on every
   * call.
   */
  public static VlrClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point that builds the client without a factory instance; get delegates here.
   */
  public static VlrClient newInstance() {
    return new io.agora.avc.vlr.VlrClientImpl();
  }

  private static final class InstanceHolder {
    private static final VlrClientFactory INSTANCE = new VlrClientFactory();
  }
}
