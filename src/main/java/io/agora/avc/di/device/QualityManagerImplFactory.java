/*
 * Hooks QualityManagerImpl into the injection graph. create holds three providers, get resolves
 * them, and newInstance calls the constructor with the values in order.
 */
package io.agora.avc.di.device;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.meeting.DeveloperRepository;
import io.agora.frame.data.IDataRepository;

import javax.inject.Provider;

/**
 * Supplies QualityManagerImpl from a data repository, channel settings and a DeveloperRepository.
 */
@DaggerGenerated
public final class QualityManagerImplFactory implements Factory<QualityManagerImpl> {
  private final Provider<IDataRepository> repository;

  /**
   * Named settings here but passed to the constructor's roomRepository parameter, so only its
   * position matters.
   */
  private final Provider<ChannelSettings> settings;

  private final Provider<DeveloperRepository> developerRepository;

  /**
   * Stores the providers without resolving any of them.
   */
  public QualityManagerImplFactory(Provider<IDataRepository> repository, Provider<ChannelSettings> settings,
      Provider<DeveloperRepository> developerRepository) {
    this.repository = repository;
    this.settings = settings;
    this.developerRepository = developerRepository;
  }

  @Override
  public QualityManagerImpl get() {
    // Resolves the three providers in constructor order and builds a new QualityManagerImpl on every call.
    // Nothing is cached.
    return newInstance(repository.get(), settings.get(), developerRepository.get());
  }

  /**
   * Static entry for the graph, the same as calling the constructor with these providers.
   */
  public static QualityManagerImplFactory create(Provider<IDataRepository> repository,
      Provider<ChannelSettings> settings, Provider<DeveloperRepository> developerRepository) {
    return new QualityManagerImplFactory(repository, settings, developerRepository);
  }

  /**
   * For callers holding the three values. The order must be repository, settings,
   * developerRepository.
   */
  public static QualityManagerImpl newInstance(IDataRepository repository, ChannelSettings settings,
      DeveloperRepository developerRepository) {
    return new QualityManagerImpl(repository, settings, developerRepository);
  }
}
