/*
 * Dagger factory for UserRepositoryImpl that keeps one provider per dependency. On every get it
 * pulls the Application, IDataRepository and SPLite and builds a new repository.
 */
package io.agora.avc.repository.impl;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.config2.SPLite;
import io.agora.frame.data.IDataRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class UserRepositoryImplFactory implements Factory<UserRepositoryImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<SPLite> spLiteProvider;

  public UserRepositoryImplFactory(Provider<Application> applicationProvider, Provider<IDataRepository> dataRepositoryProvider, Provider<SPLite> spLiteProvider) {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.spLiteProvider = spLiteProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Each instance starts with no cached user and no room users. Instances given the same SPLite
    // still share the stored user.
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), spLiteProvider.get());
  }

  public static UserRepositoryImplFactory create(Provider<Application> applicationProvider, Provider<IDataRepository> dataRepositoryProvider, Provider<SPLite> spLiteProvider) {
    return new UserRepositoryImplFactory(applicationProvider, dataRepositoryProvider, spLiteProvider);
  }

  /**
   * The arguments follow the constructor order: Application, IDataRepository, SPLite.
   */
  public static UserRepositoryImpl newInstance(Application application, IDataRepository dataRepository, SPLite spLite) {
    return new UserRepositoryImpl(application, dataRepository, spLite);
  }
}
