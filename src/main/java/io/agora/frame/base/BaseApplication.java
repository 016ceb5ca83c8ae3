/*
 * Builds a minimal AppComponent by hand that hands out this application and one data repository
 * created along with it. getAppComponent returns null until initApplicationDelegate has run.
 * androidInjector returns null until the injector field has been set.
 */
package io.agora.frame.base;

import android.app.Application;
import android.content.Context;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import io.agora.frame.data.DataRepository;
import io.agora.frame.data.IDataRepository;
import io.agora.frame.di.component.AppComponent;

/**
 * Holds the frame's AppComponent, which the app's Dagger graph is built on, and the injector for activities,
 * services and fragments that the graph injects back.
 */
public class BaseApplication extends Application implements HasAndroidInjector {
    @Inject
    DispatchingAndroidInjector<Object> mAndroidInjector;

    private AppComponent mAppComponent;

    /**
     * There is one repository per application object, and every getDataRepository call on the
     * component returns this same instance.
     */
    private final IDataRepository mDataRepository = new DataRepository();

    protected void initApplicationDelegate(Context base) {
        // Each call replaces the component, but the replacement still shares the same repository
        // field.
        mAppComponent = new AppComponent() {
            @Override
            public Application getApplication() {
                return BaseApplication.this;
            }

            @Override
            public IDataRepository getDataRepository() {
                return mDataRepository;
            }
        };
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mAndroidInjector;
    }
}
