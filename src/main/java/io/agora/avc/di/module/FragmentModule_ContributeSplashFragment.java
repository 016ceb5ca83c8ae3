/*
 * Declares the subcomponent and factory that let dagger.android inject a SplashFragment when its
 * injection is requested.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.splash.SplashFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeSplashFragment {
  private FragmentModule_ContributeSplashFragment() {
  }

  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    interface Factory extends AndroidInjector.Factory<SplashFragment> {
    }
  }
}
