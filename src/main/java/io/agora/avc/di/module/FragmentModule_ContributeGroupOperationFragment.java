/*
 * Declares the AndroidInjector subcomponent that injects GroupOperationFragment, plus its Factory.
 * The outer abstract class is a holder only, and its private constructor prevents any instance.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.address.GroupOperationFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeGroupOperationFragment {
  private FragmentModule_ContributeGroupOperationFragment() {
  }

  public interface GroupOperationFragmentSubcomponent extends AndroidInjector<GroupOperationFragment> {
    interface Factory extends AndroidInjector.Factory<GroupOperationFragment> {
    }
  }
}
