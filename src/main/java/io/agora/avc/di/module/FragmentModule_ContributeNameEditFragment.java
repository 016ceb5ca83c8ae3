/*
 * Declares the subcomponent and Factory through which AndroidInjector injects NameEditFragment.
 * The enclosing class is only a holder, and its private constructor blocks instances.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.group.NameEditFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeNameEditFragment {
  private FragmentModule_ContributeNameEditFragment() {
  }

  public interface NameEditFragmentSubcomponent extends AndroidInjector<NameEditFragment> {
    interface Factory extends AndroidInjector.Factory<NameEditFragment> {
    }
  }
}
