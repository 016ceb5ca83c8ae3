/*
 * Declares the injector subcomponent and its factory for WeworkWebFragment, which is a separate
 * binding from the one for WebFragment.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.web.WeworkWebFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeWeworkWebFragment {
  private FragmentModule_ContributeWeworkWebFragment() {
  }

  public interface WeworkWebFragmentSubcomponent extends AndroidInjector<WeworkWebFragment> {
    interface Factory extends AndroidInjector.Factory<WeworkWebFragment> {
    }
  }
}
