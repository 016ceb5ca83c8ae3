/*
 * Provides the subcomponent contract and Factory through which AndroidInjector injects
 * CallRatingFragment. The holder class has a private constructor and is never instantiated.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.rating.call.CallRatingFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeCallRatingFragment {
  private FragmentModule_ContributeCallRatingFragment() {
  }

  public interface CallRatingFragmentSubcomponent extends AndroidInjector<CallRatingFragment> {
    interface Factory extends AndroidInjector.Factory<CallRatingFragment> {
    }
  }
}
