/*
 * Plugs LogUploaderImpl into the injection graph. create wraps the providers, get pulls their
 * current values, and newInstance does the actual construction.
 */
package io.agora.avc.di.application;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.frame.data.IDataRepository;

import javax.inject.Provider;

/**
 * Supplies LogUploaderImpl. The two providers stay unresolved until get() is called.
 */
@DaggerGenerated
public final class LogUploaderImplFactory implements Factory<LogUploaderImpl> {
  /**
   * Resolved first in get.
   */
  private final Provider<Application> application;

  /**
   * Feeds the constructor's dataRepository parameter, which uploadLog uses to reach ApiService.
   */
  private final Provider<IDataRepository> repository;

  public LogUploaderImplFactory(Provider<Application> application,
      Provider<IDataRepository> repository) {
    this.application = application;
    this.repository = repository;
  }

  @Override
  public LogUploaderImpl get() {
    // Resolves application before repository and builds a new LogUploaderImpl on every call.
    return newInstance(application.get(), repository.get());
  }

  public static LogUploaderImplFactory create(Provider<Application> application,
      Provider<IDataRepository> repository) {
    return new LogUploaderImplFactory(application, repository);
  }

  /**
   * Builds straight from resolved values, for callers that already hold an Application and a
   * repository and need no providers.
   */
  public static LogUploaderImpl newInstance(Application application,
      IDataRepository repository) {
    return new LogUploaderImpl(application, repository);
  }
}
