/*
 * Dagger factory that builds a new MediaConfigRepositoryImpl from the provided IDataRepository on
 * every get.
 */
package io.agora.avc.repository.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.frame.data.IDataRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaConfigRepositoryImplFactory implements Factory<MediaConfigRepositoryImpl> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  public MediaConfigRepositoryImplFactory(Provider<IDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public MediaConfigRepositoryImpl get() {
    // Separate instances still share stored state, because all of them read the same preferences
    // file and AppSettings.
    return newInstance(dataRepositoryProvider.get());
  }

  public static MediaConfigRepositoryImplFactory create(Provider<IDataRepository> dataRepositoryProvider) {
    return new MediaConfigRepositoryImplFactory(dataRepositoryProvider);
  }

  /**
   * Used when the IDataRepository is already at hand, bypassing the provider.
   */
  public static MediaConfigRepositoryImpl newInstance(IDataRepository dataRepository) {
    return new MediaConfigRepositoryImpl(dataRepository);
  }
}
