/*
 * Dagger factory for AppConfigRepositoryImpl that holds providers rather than instances. Each get
 * pulls the current IDataRepository and SPLite from them and builds a new repository.
 */
package io.agora.avc.repository.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.config2.SPLite;
import io.agora.frame.data.IDataRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class AppConfigRepositoryImplFactory implements Factory<AppConfigRepositoryImpl> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<SPLite> spLiteProvider;

  public AppConfigRepositoryImplFactory(Provider<IDataRepository> dataRepositoryProvider, Provider<SPLite> spLiteProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.spLiteProvider = spLiteProvider;
  }

  @Override
  public AppConfigRepositoryImpl get() {
    // The order matters: newInstance takes the data repository first and SPLite second, matching
    // the constructor.
    return newInstance(dataRepositoryProvider.get(), spLiteProvider.get());
  }

  public static AppConfigRepositoryImplFactory create(Provider<IDataRepository> dataRepositoryProvider, Provider<SPLite> spLiteProvider) {
    return new AppConfigRepositoryImplFactory(dataRepositoryProvider, spLiteProvider);
  }

  /**
   * A static path that skips the providers, for callers that already hold both dependencies.
   */
  public static AppConfigRepositoryImpl newInstance(IDataRepository dataRepository, SPLite spLite) {
    return new AppConfigRepositoryImpl(dataRepository, spLite);
  }
}
