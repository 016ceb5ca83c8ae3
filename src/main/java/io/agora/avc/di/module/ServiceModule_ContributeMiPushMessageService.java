/*
 * Declares the Dagger subcomponent and factory that inject a MiPushMessageService instance.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.push.xiaomi.MiPushMessageService;

@DaggerGenerated
public abstract class ServiceModule_ContributeMiPushMessageService {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private ServiceModule_ContributeMiPushMessageService() {
  }

  public interface MiPushMessageServiceSubcomponent extends AndroidInjector<MiPushMessageService> {
    interface Factory extends AndroidInjector.Factory<MiPushMessageService> {
    }
  }
}
