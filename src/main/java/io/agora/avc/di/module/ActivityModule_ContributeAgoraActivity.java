/*
 * Holds the AndroidInjector subcomponent and its Factory for AgoraActivity. The private
 * constructor keeps the holder class itself from ever being instantiated.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.master.AgoraActivity;

@DaggerGenerated
public abstract class ActivityModule_ContributeAgoraActivity {
  private ActivityModule_ContributeAgoraActivity() {
  }

  public interface AgoraActivitySubcomponent extends AndroidInjector<AgoraActivity> {
    interface Factory extends AndroidInjector.Factory<AgoraActivity> {
    }
  }
}
