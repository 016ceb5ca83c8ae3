package io.agora.avc.di.standalone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Only the factory is a shared, lazily created instance. provide() still builds a new Standalone
 * on every call.
 */
@DaggerGenerated
public final class StandaloneFactory implements Factory<TranslationManager> {
  @Override
  public TranslationManager get() {
    return provide();
  }

  public static StandaloneFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranslationManager provide() {
    return new Standalone();
  }

  private static final class InstanceHolder {
    private static final StandaloneFactory INSTANCE = new StandaloneFactory();
  }
}
