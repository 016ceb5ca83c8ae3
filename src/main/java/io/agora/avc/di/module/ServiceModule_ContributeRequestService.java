/*
 * Supplies the injector subcomponent through which a RequestService receives its dependencies.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.service.RequestService;

@DaggerGenerated
public abstract class ServiceModule_ContributeRequestService {
  private ServiceModule_ContributeRequestService() {
  }

  public interface RequestServiceSubcomponent extends AndroidInjector<RequestService> {
    /**
     * Called with the RequestService being created, the factory returns an injector for that
     * instance only.
     */
    interface Factory extends AndroidInjector.Factory<RequestService> {
    }
  }
}
