/*
 * Declares the subcomponent that injects AudioRatingFragment via AndroidInjector, plus its
 * Factory. The outer holder class cannot be instantiated because its constructor is private.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.rating.audio.AudioRatingFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeAudioRatingFragment {
  private FragmentModule_ContributeAudioRatingFragment() {
  }

  public interface AudioRatingFragmentSubcomponent extends AndroidInjector<AudioRatingFragment> {
    interface Factory extends AndroidInjector.Factory<AudioRatingFragment> {
    }
  }
}
