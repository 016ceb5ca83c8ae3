/*
 * Supplies the subcomponent that injects WelcomeFragment.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.welcome.WelcomeFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeWelcomeFragment {
  private FragmentModule_ContributeWelcomeFragment() {
  }

  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    /**
     * Called with the WelcomeFragment being created, it returns an injector bound to that instance
     * alone.
     */
    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {
    }
  }
}
