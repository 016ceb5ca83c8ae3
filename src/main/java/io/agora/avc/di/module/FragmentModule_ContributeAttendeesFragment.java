/*
 * Defines the AndroidInjector subcomponent for AttendeesFragment and the Factory that creates it.
 * The enclosing class is a holder, made uninstantiable by its private constructor.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.attendees.AttendeesFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeAttendeesFragment {
  private FragmentModule_ContributeAttendeesFragment() {
  }

  public interface AttendeesFragmentSubcomponent extends AndroidInjector<AttendeesFragment> {
    interface Factory extends AndroidInjector.Factory<AttendeesFragment> {
    }
  }
}
