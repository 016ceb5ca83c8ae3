/*
 * Defines the AndroidInjector subcomponent for IncomingFragment and its Factory. The outer class
 * only groups them, and its private constructor blocks instantiation.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.calling.IncomingFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeIncomingFragment {
  private FragmentModule_ContributeIncomingFragment() {
  }

  public interface IncomingFragmentSubcomponent extends AndroidInjector<IncomingFragment> {
    interface Factory extends AndroidInjector.Factory<IncomingFragment> {
    }
  }
}
