/*
 * Turns lifecycle events into three overridable hooks. A screen adds the view model as an
 * observer, and onStateChanged calls onCreate, onResume or onDestroy for the matching event.
 * Start, pause and stop events are ignored.
 */
package io.agora.frame.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.agora.frame.base.livedata.StatusEvent;

/**
 * Follows the lifecycle of the screen that owns it: onCreate, onResume and onDestroy run with the screen's.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleEventObserver {
    /**
     * One status event per view model, returned to every screen that asks through getStatusEvent.
     */
    protected final StatusEvent statusEvent = new StatusEvent();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public StatusEvent getStatusEvent() {
        return statusEvent;
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }
}
