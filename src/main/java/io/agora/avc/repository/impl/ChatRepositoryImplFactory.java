/*
 * Dagger factory that builds a new ChatRepositoryImpl from the provided IDataRepository on every
 * get. Each instance starts with its own empty message list.
 */
package io.agora.avc.repository.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.frame.data.IDataRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatRepositoryImplFactory implements Factory<ChatRepositoryImpl> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  public ChatRepositoryImplFactory(Provider<IDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // The provider is queried on each get, not once in the constructor.
    return newInstance(dataRepositoryProvider.get());
  }

  public static ChatRepositoryImplFactory create(Provider<IDataRepository> dataRepositoryProvider) {
    return new ChatRepositoryImplFactory(dataRepositoryProvider);
  }

  public static ChatRepositoryImpl newInstance(IDataRepository dataRepository) {
    return new ChatRepositoryImpl(dataRepository);
  }
}
