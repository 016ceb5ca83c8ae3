/*
 * Fills the pushManager field of a HuaweiMessageService. The instance is built through create or
 * the constructor, both of which keep the given provider. Each injectMembers call then fetches a
 * PushManager from that provider and assigns it through injectPushManager. Whether services share
 * one manager depends on how the provider is scoped.
 */
package io.agora.avc.push.hms;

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
public final class HuaweiMessageServiceMembersInjector implements MembersInjector<HuaweiMessageService> {
  private final Provider<PushManager> pushManagerProvider;

  public HuaweiMessageServiceMembersInjector(Provider<PushManager> pushManagerProvider) {
    this.pushManagerProvider = pushManagerProvider;
  }

  public static MembersInjector<HuaweiMessageService> create(
      Provider<PushManager> pushManagerProvider) {
    return new HuaweiMessageServiceMembersInjector(pushManagerProvider);
  }

  @Override
  public void injectMembers(HuaweiMessageService instance) {
    injectPushManager(instance, pushManagerProvider.get());
  }

  // Plain field assignment, so the service's pushManager field has to stay visible to this
  // package.
  @InjectedFieldSignature("io.agora.avc.push.hms.HuaweiMessageService.pushManager")
  public static void injectPushManager(HuaweiMessageService instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }
}
