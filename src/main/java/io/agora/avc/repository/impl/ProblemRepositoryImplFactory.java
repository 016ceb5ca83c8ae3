/*
 * Dagger factory that builds a new ProblemRepositoryImpl from the provided IDataRepository on
 * every get.
 */
package io.agora.avc.repository.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.frame.data.IDataRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ProblemRepositoryImplFactory implements Factory<ProblemRepositoryImpl> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  public ProblemRepositoryImplFactory(Provider<IDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ProblemRepositoryImpl get() {
    // Each new repository has its own empty store and its own id counter starting at 1.
    return newInstance(dataRepositoryProvider.get());
  }

  public static ProblemRepositoryImplFactory create(Provider<IDataRepository> dataRepositoryProvider) {
    return new ProblemRepositoryImplFactory(dataRepositoryProvider);
  }

  public static ProblemRepositoryImpl newInstance(IDataRepository dataRepository) {
    return new ProblemRepositoryImpl(dataRepository);
  }
}
