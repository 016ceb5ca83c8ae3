/*
 * Declares the subcomponent that lets AndroidInjector inject LoginOperationFragment, along with
 * its Factory. The outer class is a holder whose constructor is private.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.mine.LoginOperationFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeLoginOperationFragment {
  private FragmentModule_ContributeLoginOperationFragment() {
  }

  public interface LoginOperationFragmentSubcomponent extends AndroidInjector<LoginOperationFragment> {
    interface Factory extends AndroidInjector.Factory<LoginOperationFragment> {
    }
  }
}
