/*
 * Hands Dagger ChatViewModel instances built from four Providers: application, controller, event
 * bus and chat repository. The constructor stores them, get() reads them and forwards them to
 * newInstance, and create() offers the same construction as a static call.
 */
package io.agora.avc.app.chat;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.f.g.AppEventBus;
import io.agora.avc.meeting.ChatRepository;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatViewModelFactory implements Factory<ChatViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  /**
   * The event bus is passed separately from AppController, in third position as ChatViewModel
   * expects.
   */
  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public ChatViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider, Provider<AppEventBus> appEventBusProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatViewModel get() {
    // Providers are queried inside get() rather than once, so each call yields a distinct
    // ChatViewModel.
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        appEventBusProvider.get(), chatRepositoryProvider.get());
  }

  public static ChatViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider, Provider<AppEventBus> appEventBusProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatViewModelFactory(applicationProvider, appControllerProvider,
        appEventBusProvider, chatRepositoryProvider);
  }

  public static ChatViewModel newInstance(Application application, AppController appController,
      AppEventBus appEventBus, ChatRepository chatRepository) {
    // Parameters are passed through unchanged and in the same order.
    return new ChatViewModel(application, appController, appEventBus, chatRepository);
  }
}
