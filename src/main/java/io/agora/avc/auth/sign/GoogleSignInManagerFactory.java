/*
 * Provides GoogleSignProvider as a SignProvider. Having no dependencies, the factory itself is one
 * shared instance, yet each get() still builds a new provider.
 */
package io.agora.avc.auth.sign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GoogleSignInManagerFactory implements Factory<SignProvider> {
  @Override
  public SignProvider get() {
    return newInstance();
  }

  public static GoogleSignInManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignProvider newInstance() {
    return new GoogleSignProvider();
  }

  /**
   * The holder class delays creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final GoogleSignInManagerFactory INSTANCE = new GoogleSignInManagerFactory();
  }
}
