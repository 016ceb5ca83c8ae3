/*
 * Declares the Dagger subcomponent that injects an OperationFragment, plus the factory interface
 * that builds one injector for each fragment instance.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.operation.OperationFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeOperationFragment {
  /**
   * The private constructor means the class is never instantiated; only its nested types are used.
   */
  private FragmentModule_ContributeOperationFragment() {
  }

  public interface OperationFragmentSubcomponent extends AndroidInjector<OperationFragment> {
    interface Factory extends AndroidInjector.Factory<OperationFragment> {
    }
  }
}
