/*
 * Dagger factory that builds an AudioDumperImpl from a ProblemRepository, an AppEventBus and an
 * AppController. The constructor only stores the three providers. Nothing is resolved until get()
 * runs, and both get() and external callers construct through newInstance.
 */
package io.agora.avc.manager.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.k.a.AudioDumperImpl;
import io.agora.avc.meeting.ProblemRepository;
import io.agora.avc.provider.AppController;
import io.agora.avc.f.g.AppEventBus;

import javax.inject.Provider;

@DaggerGenerated
public final class AudioDumperImplFactory implements Factory<AudioDumperImpl> {
  private final Provider<ProblemRepository> problemRepositoryProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<AppController> appControllerProvider;

  public AudioDumperImplFactory(Provider<ProblemRepository> problemRepositoryProvider,
      Provider<AppEventBus> appEventBusProvider, Provider<AppController> appControllerProvider) {
    this.problemRepositoryProvider = problemRepositoryProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.appControllerProvider = appControllerProvider;
  }

  @Override
  public AudioDumperImpl get() {
    // Each call resolves all three providers, in the order the AudioDumperImpl constructor takes
    // them, and returns a new instance; this factory caches nothing.
    return newInstance(problemRepositoryProvider.get(), appEventBusProvider.get(), appControllerProvider.get());
  }

  public static AudioDumperImplFactory create(Provider<ProblemRepository> problemRepositoryProvider,
      Provider<AppEventBus> appEventBusProvider, Provider<AppController> appControllerProvider) {
    return new AudioDumperImplFactory(problemRepositoryProvider, appEventBusProvider, appControllerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the object directly, in the same
   * way that get() does.
   */
  public static AudioDumperImpl newInstance(ProblemRepository problemRepository,
      AppEventBus appEventBus, AppController appController) {
    return new AudioDumperImpl(problemRepository, appEventBus, appController);
  }
}
