/*
 * Declares the injector subcomponent for HuaweiMessageService, so the service can receive its
 * dependencies when it asks for injection.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.push.hms.HuaweiMessageService;

@DaggerGenerated
public abstract class ServiceModule_ContributeHuaweiMessageService {
  private ServiceModule_ContributeHuaweiMessageService() {
  }

  public interface HuaweiMessageServiceSubcomponent extends AndroidInjector<HuaweiMessageService> {
    /**
     * The factory builds one injector for each service instance it is given.
     */
    interface Factory extends AndroidInjector.Factory<HuaweiMessageService> {
    }
  }
}
