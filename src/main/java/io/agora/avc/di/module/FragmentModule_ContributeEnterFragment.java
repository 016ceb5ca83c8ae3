/*
 * Holds the AndroidInjector subcomponent and its Factory for EnterFragment. The outer class is
 * only a holder, closed off by its private constructor.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.enter.EnterFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeEnterFragment {
  private FragmentModule_ContributeEnterFragment() {
  }

  public interface EnterFragmentSubcomponent extends AndroidInjector<EnterFragment> {
    interface Factory extends AndroidInjector.Factory<EnterFragment> {
    }
  }
}
