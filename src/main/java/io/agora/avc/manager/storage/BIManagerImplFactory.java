/*
 * Builds BIManagerImpl for Dagger from an Application provider. create() does the same as the
 * constructor. The provider is resolved on every get() rather than when the factory is built, so
 * resolving waits until an instance is needed.
 */
package io.agora.avc.manager.storage;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BIManagerImpl from the Application. Each get() resolves the provider and returns a new
 * BIManagerImpl.
 */
@DaggerGenerated
public final class BIManagerImplFactory implements Factory<BIManagerImpl> {
  private final Provider<Application> applicationProvider;

  public BIManagerImplFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BIManagerImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static BIManagerImplFactory create(Provider<Application> applicationProvider) {
    return new BIManagerImplFactory(applicationProvider);
  }

  /**
   * Builds an instance directly from an Application, for callers that hold no provider.
   */
  public static BIManagerImpl newInstance(Application application) {
    return new BIManagerImpl(application);
  }
}
