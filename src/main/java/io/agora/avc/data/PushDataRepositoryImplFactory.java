/*
 * Dagger factory that builds PushDataRepositoryImpl from an IDataRepository provider, either
 * through get() or directly through newInstance.
 */
package io.agora.avc.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.frame.data.IDataRepository;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushDataRepositoryImplFactory implements Factory<PushDataRepositoryImpl> {
  // Held as a Provider, not a value, so each get() asks for the repository at that moment, and the
  // binding decides whether that is a shared or a new instance.
  private final Provider<IDataRepository> repositoryProvider;

  public PushDataRepositoryImplFactory(Provider<IDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Builds a new PushDataRepositoryImpl on every call; the factory keeps no instance.
  @Override
  public PushDataRepositoryImpl get() {
    return newInstance(repositoryProvider.get());
  }

  // Each call creates a new factory around the given provider, unlike factories without
  // dependencies, which share one instance.
  public static PushDataRepositoryImplFactory create(Provider<IDataRepository> repositoryProvider) {
    return new PushDataRepositoryImplFactory(repositoryProvider);
  }

  // Lets callers build a PushDataRepositoryImpl directly without going through a provider.
  public static PushDataRepositoryImpl newInstance(IDataRepository repository) {
    return new PushDataRepositoryImpl(repository);
  }
}
