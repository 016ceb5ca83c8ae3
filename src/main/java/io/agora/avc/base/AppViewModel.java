/*
 * Ties each view model's event subscription to its lifecycle: onCreate subscribes it on the
 * AppController's event bus for the types that getUIEvents returns, and onDestroy unsubscribes it.
 * Subclasses override getUIEvents and onEventReceived together; the defaults subscribe to nothing
 * and ignore every event.
 */
package io.agora.avc.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.avc.bo.LocalUser;
import io.agora.avc.bo.Room;
import io.agora.avc.f.g.AppEvent;
import io.agora.avc.f.g.AppEventListener;
import io.agora.avc.f.g.EventType;
import io.agora.avc.provider.AppController;
import io.agora.frame.base.BaseViewModel;

/**
 * Base of the screens' view models: reaches the meeting through the AppController and receives the
 * app events named by getUIEvents() while its screen is alive.
 */
public class AppViewModel extends BaseViewModel implements AppEventListener {
  protected final AppController appController;

  public AppViewModel(@NonNull Application application, @NonNull AppController appController) {
    super(application);
    this.appController = appController;
  }

  @Nullable
  public LocalUser getLocalUser() {
    return appController.getLocalUser();
  }

  @Nullable
  public Room getRoom() {
    return appController.getRoom();
  }

  /** Loading shows while statusEvent holds 0 and hides on 1. */
  protected void showLoading() {
    statusEvent.postValue(0);
  }

  protected void hideLoading() {
    statusEvent.postValue(1);
  }

  @Nullable
  public EventType[] getUIEvents() {
    // Null means onCreate subscribes to nothing at all.
    return null;
  }

  @Override
  public void onEventReceived(@NonNull AppEvent event) {
  }

  @Override
  public void onCreate() {
    super.onCreate();
    EventType[] events = getUIEvents();
    if (events != null) {
      // Subclasses must call super.onCreate, or they never receive events.
      appController.getAppEventBus().subscribe(this, events);
    }
  }

  @Override
  public void onDestroy() {
    // Runs before the base teardown, whether or not onCreate subscribed.
    appController.getAppEventBus().unsubscribe(this);
    super.onDestroy();
  }
}
