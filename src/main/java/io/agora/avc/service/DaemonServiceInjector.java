/*
 * Sets the lateinit appController field of a given DaemonService. The class has no instances and
 * no state, only the static setter.
 */
package io.agora.avc.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.agora.avc.provider.AppController;

@DaggerGenerated
public final class DaemonServiceInjector {
  private DaemonServiceInjector() {
  }

  @InjectedFieldSignature("io.agora.avc.service.DaemonService.appController")
  public static void injectAppController(DaemonService instance, AppController appController) {
    instance.appController = appController;
  }
}
