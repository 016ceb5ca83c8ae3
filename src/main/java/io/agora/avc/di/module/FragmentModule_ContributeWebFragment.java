/*
 * Declares the Dagger subcomponent and factory through which a WebFragment instance is injected.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.web.WebFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeWebFragment {
  private FragmentModule_ContributeWebFragment() {
  }

  public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
    interface Factory extends AndroidInjector.Factory<WebFragment> {
    }
  }
}
