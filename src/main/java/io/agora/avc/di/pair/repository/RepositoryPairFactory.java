package io.agora.avc.di.pair.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.f.g.AppEventBus;
import io.agora.frame.data.IDataRepository;

import javax.inject.Provider;

/**
 * Supplies CallRatingManagerImpl. Creating the factory resolves nothing, because only providers
 * are stored.
 */
@DaggerGenerated
public final class RepositoryPairFactory implements Factory<CallRatingManagerImpl> {
  private final Provider<IDataRepository> repository;

  private final Provider<AppEventBus> service;

  public RepositoryPairFactory(Provider<IDataRepository> repository,
      Provider<AppEventBus> service) {
    this.repository = repository;
    this.service = service;
  }

  @Override
  public CallRatingManagerImpl get() {
    // Each call resolves both providers and constructs a new CallRatingManagerImpl.
    return newInstance(repository.get(), service.get());
  }

  public static RepositoryPairFactory create(Provider<IDataRepository> repository,
      Provider<AppEventBus> service) {
    return new RepositoryPairFactory(repository, service);
  }

  public static CallRatingManagerImpl newInstance(IDataRepository repository, AppEventBus service) {
    return new CallRatingManagerImpl(repository, service);
  }
}
