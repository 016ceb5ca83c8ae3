/*
 * Wires a PushManager into a MiPushMessageService by field assignment. create only wraps the
 * constructor. injectMembers defers the lookup to provider.get() at injection time, so the manager
 * is resolved when a service instance is injected, not when this injector is built.
 */
package io.agora.avc.push.xiaomi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.agora.avc.data.PushManager;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MiPushMessageServiceMembersInjector implements MembersInjector<MiPushMessageService> {
  private final Provider<PushManager> pushManagerProvider;

  public MiPushMessageServiceMembersInjector(Provider<PushManager> pushManagerProvider) {
    this.pushManagerProvider = pushManagerProvider;
  }

  public static MembersInjector<MiPushMessageService> create(
      Provider<PushManager> pushManagerProvider) {
    return new MiPushMessageServiceMembersInjector(pushManagerProvider);
  }

  @Override
  public void injectMembers(MiPushMessageService instance) {
    injectPushManager(instance, pushManagerProvider.get());
  }

  // Overwrites any value already in the field, so injecting twice replaces the earlier manager.
  @InjectedFieldSignature("io.agora.avc.push.xiaomi.MiPushMessageService.pushManager")
  public static void injectPushManager(MiPushMessageService instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }
}
