/*
 * Declares the subcomponent and factory through which dagger.android injects a DaemonService
 * instance.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.service.DaemonService;

@DaggerGenerated
public abstract class ServiceModule_ContributeDaemonService {
  private ServiceModule_ContributeDaemonService() {
  }

  public interface DaemonServiceSubcomponent extends AndroidInjector<DaemonService> {
    /**
     * The factory takes the service instance being created and returns the injector bound to it.
     */
    interface Factory extends AndroidInjector.Factory<DaemonService> {
    }
  }
}
