/*
 * Dagger member injector: injectNetworkManager writes the given manager straight into the
 * application's netWorkManager field, which therefore cannot be private.
 */
package io.agora.avc;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.agora.avc.manager.network.NetWorkManager;

@DaggerGenerated
public final class MyApplicationInjector {
  private MyApplicationInjector() {
  }

  @InjectedFieldSignature("io.agora.avc.MyApplication.netWorkManager")
  public static void injectNetworkManager(MyApplication instance, NetWorkManager netWorkManager) {
    instance.netWorkManager = netWorkManager;
  }
}
