/*
 * Sets the two injected fields of RequestService, AppController and NoticeManager, with one static
 * method per field. Each method assigns the given object to the lateinit field and overwrites any
 * earlier value. The class has a private constructor and holds no state.
 */
package io.agora.avc.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.agora.avc.di.session.NoticeManager;
import io.agora.avc.provider.AppController;

@DaggerGenerated
public final class RequestServiceInjector {
  private RequestServiceInjector() {
  }

  @InjectedFieldSignature("io.agora.avc.service.RequestService.appController")
  public static void injectAppController(RequestService instance, AppController appController) {
    instance.appController = appController;
  }

  @InjectedFieldSignature("io.agora.avc.service.RequestService.noticeManager")
  public static void injectNoticeManager(RequestService instance, NoticeManager noticeManager) {
    instance.noticeManager = noticeManager;
  }
}
