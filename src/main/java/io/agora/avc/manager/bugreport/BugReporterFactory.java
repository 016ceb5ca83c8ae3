/*
 * Dagger factory that builds a BugReporter from a ProblemRepository, a LogUploader, an AppEventBus
 * and an IDataRepository. The four providers are stored by the constructor or by the static create
 * method and are not called then. Each get() resolves them and passes the results through
 * newInstance, which is the single place the BugReporter constructor is called.
 */
package io.agora.avc.manager.bugreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.bugreport.BugReporter;
import io.agora.avc.di.application.LogUploader;
import io.agora.avc.meeting.ProblemRepository;
import io.agora.avc.f.g.AppEventBus;
import io.agora.frame.data.IDataRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class BugReporterFactory implements Factory<BugReporter> {
  private final Provider<ProblemRepository> problemRepositoryProvider;

  private final Provider<LogUploader> logUploaderProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  public BugReporterFactory(Provider<ProblemRepository> problemRepositoryProvider,
      Provider<LogUploader> logUploaderProvider, Provider<AppEventBus> appEventBusProvider,
      Provider<IDataRepository> dataRepositoryProvider) {
    this.problemRepositoryProvider = problemRepositoryProvider;
    this.logUploaderProvider = logUploaderProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public BugReporter get() {
    // All four providers are resolved on every call, in the BugReporter constructor's parameter
    // order, and a new BugReporter is returned each time; nothing is memoized here.
    return newInstance(problemRepositoryProvider.get(), logUploaderProvider.get(), appEventBusProvider.get(), dataRepositoryProvider.get());
  }

  /**
   * Only wraps the constructor, returning a new factory that holds the same four providers.
   */
  public static BugReporterFactory create(
      Provider<ProblemRepository> problemRepositoryProvider,
      Provider<LogUploader> logUploaderProvider, Provider<AppEventBus> appEventBusProvider,
      Provider<IDataRepository> dataRepositoryProvider) {
    return new BugReporterFactory(problemRepositoryProvider, logUploaderProvider, appEventBusProvider, dataRepositoryProvider);
  }

  /**
   * Builds a BugReporter directly from already resolved dependencies; get() delegates here, so
   * both routes pass arguments in the same order.
   */
  public static BugReporter newInstance(ProblemRepository problemRepository,
      LogUploader logUploader, AppEventBus appEventBus, IDataRepository dataRepository) {
    return new BugReporter(problemRepository, logUploader, appEventBus, dataRepository);
  }
}
