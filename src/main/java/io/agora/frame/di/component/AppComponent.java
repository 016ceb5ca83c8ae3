/*
 * Lists what the frame exposes to the app's component graph: the Application and the one shared
 * network repository.
 */
package io.agora.frame.di.component;

import android.app.Application;

import io.agora.frame.data.IDataRepository;

/**
 * What the frame offers the app's Dagger graph; getDataRepository must return the same instance every time.
 */
public interface AppComponent {
    Application getApplication();

    IDataRepository getDataRepository();
}
