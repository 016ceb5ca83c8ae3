/*
 * Declares the injector subcomponent for WeWorkSelectionFragment.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.master.WeWorkSelectionFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeWeWorkSelectionFragment {
  private FragmentModule_ContributeWeWorkSelectionFragment() {
  }

  public interface WeWorkSelectionFragmentSubcomponent extends AndroidInjector<WeWorkSelectionFragment> {
    /**
     * The factory is given the fragment instance and returns the injector that fills that
     * instance's fields, one per fragment.
     */
    interface Factory extends AndroidInjector.Factory<WeWorkSelectionFragment> {
    }
  }
}
