/*
 * Nests the subcomponent and Factory used to inject DeveloperFragment through AndroidInjector. The
 * private constructor keeps the outer holder from being instantiated.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.developer.DeveloperFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeDeveloperFragment {
  private FragmentModule_ContributeDeveloperFragment() {
  }

  public interface DeveloperFragmentSubcomponent extends AndroidInjector<DeveloperFragment> {
    interface Factory extends AndroidInjector.Factory<DeveloperFragment> {
    }
  }
}
