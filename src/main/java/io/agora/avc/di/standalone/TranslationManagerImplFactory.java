/*
 * Hands Dagger a TranslationManager. get() defers to the static provide(), and create() returns
 * the single factory, which the holder class builds on first use. Each get() yields a separate
 * TranslationManagerImpl, so each one has its own assistState.
 */
package io.agora.avc.di.standalone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Only the factory is a shared, lazily created instance. provide() still builds a new TranslationManagerImpl
 * on every call.
 */
@DaggerGenerated
public final class TranslationManagerImplFactory implements Factory<TranslationManager> {
  @Override
  public TranslationManager get() {
    return provide();
  }

  public static TranslationManagerImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranslationManager provide() {
    return new TranslationManagerImpl();
  }

  private static final class InstanceHolder {
    private static final TranslationManagerImplFactory INSTANCE = new TranslationManagerImplFactory();
  }
}
