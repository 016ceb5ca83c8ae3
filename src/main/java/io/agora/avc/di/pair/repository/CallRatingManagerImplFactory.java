/*
 * Dagger factory for CallRatingManagerImpl. get() resolves the IDataRepository and AppEventBus
 * providers and returns a new instance through newInstance on each call. create only wraps the
 * constructor.
 */
package io.agora.avc.di.pair.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.f.g.AppEventBus;
import io.agora.frame.data.IDataRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class CallRatingManagerImplFactory implements Factory<CallRatingManagerImpl> {
  private final Provider<IDataRepository> repository;

  private final Provider<AppEventBus> appEventBus;

  public CallRatingManagerImplFactory(Provider<IDataRepository> repository,
      Provider<AppEventBus> appEventBus) {
    this.repository = repository;
    this.appEventBus = appEventBus;
  }

  @Override
  public CallRatingManagerImpl get() {
    return newInstance(repository.get(), appEventBus.get());
  }

  public static CallRatingManagerImplFactory create(Provider<IDataRepository> repository,
      Provider<AppEventBus> appEventBus) {
    return new CallRatingManagerImplFactory(repository, appEventBus);
  }

  /**
   * Builds the manager straight from resolved dependencies; the factory's get() routes through it.
   */
  public static CallRatingManagerImpl newInstance(IDataRepository repository, AppEventBus appEventBus) {
    return new CallRatingManagerImpl(repository, appEventBus);
  }
}
