/*
 * Constructs BugReportViewModel through Dagger from seven Providers. The constructor stores them,
 * get() reads each one and passes the results to newInstance, and newInstance calls the view model
 * constructor. create() is a static form of the constructor for wiring code. The order
 * application, controller, problem repository, audio dumper, bug reporter, room settings, event
 * bus is the same in the constructor, create, get and newInstance, and it matches the view model's
 * parameters.
 */
package io.agora.avc.app.bugReport;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.bugreport.BugReportService;
import io.agora.avc.f.g.AppEventBus;
import io.agora.avc.k.a.AudioDumper;
import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.meeting.ProblemRepository;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class BugReportViewModelFactory implements Factory<BugReportViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  private final Provider<ProblemRepository> problemRepositoryProvider;

  private final Provider<AudioDumper> audioDumperProvider;

  /**
   * Typed BugReportService. Its value becomes the view model's bugReporter, which submit(),
   * retry() and cancel() use.
   */
  private final Provider<BugReportService> bugReporterProvider;

  /**
   * Named roomRepository but typed ChannelSettings; the view model reads the room name from it for
   * each report.
   */
  private final Provider<ChannelSettings> roomRepositoryProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  public BugReportViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<ProblemRepository> problemRepositoryProvider,
      Provider<AudioDumper> audioDumperProvider, Provider<BugReportService> bugReporterProvider,
      Provider<ChannelSettings> roomRepositoryProvider, Provider<AppEventBus> appEventBusProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.problemRepositoryProvider = problemRepositoryProvider;
    this.audioDumperProvider = audioDumperProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.appEventBusProvider = appEventBusProvider;
  }

  @Override
  public BugReportViewModel get() {
    // Every provider is read on each call, so each report screen gets its own view model and
    // therefore its own remembered issue, images and logs.
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        problemRepositoryProvider.get(), audioDumperProvider.get(), bugReporterProvider.get(),
        roomRepositoryProvider.get(), appEventBusProvider.get());
  }

  public static BugReportViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<ProblemRepository> problemRepositoryProvider,
      Provider<AudioDumper> audioDumperProvider, Provider<BugReportService> bugReporterProvider,
      Provider<ChannelSettings> roomRepositoryProvider, Provider<AppEventBus> appEventBusProvider) {
    return new BugReportViewModelFactory(applicationProvider, appControllerProvider,
        problemRepositoryProvider, audioDumperProvider, bugReporterProvider,
        roomRepositoryProvider, appEventBusProvider);
  }

  public static BugReportViewModel newInstance(Application application,
      AppController appController, ProblemRepository problemRepository, AudioDumper audioDumper,
      BugReportService bugReporter, ChannelSettings roomRepository, AppEventBus appEventBus) {
    return new BugReportViewModel(application, appController, problemRepository, audioDumper,
        bugReporter, roomRepository, appEventBus);
  }
}
