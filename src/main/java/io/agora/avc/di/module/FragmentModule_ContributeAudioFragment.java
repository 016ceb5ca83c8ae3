/*
 * Holds the AndroidInjector subcomponent and its Factory for AudioFragment. The private
 * constructor keeps the enclosing holder class from being instantiated.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.audio.AudioFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeAudioFragment {
  private FragmentModule_ContributeAudioFragment() {
  }

  public interface AudioFragmentSubcomponent extends AndroidInjector<AudioFragment> {
    interface Factory extends AndroidInjector.Factory<AudioFragment> {
    }
  }
}
