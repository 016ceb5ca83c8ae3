/*
 * Gives an FcmService the push manager it needs. injectMembers asks the provider held since
 * construction for one PushManager per call and passes it to the static injectPushManager, which
 * writes it straight into the service's pushManager field.
 */
package io.agora.avc.push.fcm;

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
public final class FcmServiceMembersInjector implements MembersInjector<FcmService> {
  private final Provider<PushManager> pushManagerProvider;

  public FcmServiceMembersInjector(Provider<PushManager> pushManagerProvider) {
    this.pushManagerProvider = pushManagerProvider;
  }

  public static MembersInjector<FcmService> create(Provider<PushManager> pushManagerProvider) {
    return new FcmServiceMembersInjector(pushManagerProvider);
  }

  @Override
  public void injectMembers(FcmService instance) {
    injectPushManager(instance, pushManagerProvider.get());
  }

  // The static setter can also be called directly with a manager the caller already has, which
  // skips the provider.
  @InjectedFieldSignature("io.agora.avc.push.fcm.FcmService.pushManager")
  public static void injectPushManager(FcmService instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }
}
