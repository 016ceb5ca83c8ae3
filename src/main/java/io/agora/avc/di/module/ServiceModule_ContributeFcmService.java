/*
 * Supplies the Dagger subcomponent that injects FcmService.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.push.fcm.FcmService;

@DaggerGenerated
public abstract class ServiceModule_ContributeFcmService {
  private ServiceModule_ContributeFcmService() {
  }

  public interface FcmServiceSubcomponent extends AndroidInjector<FcmService> {
    /**
     * Given the FcmService instance, the factory returns that instance's own injector.
     */
    interface Factory extends AndroidInjector.Factory<FcmService> {
    }
  }
}
