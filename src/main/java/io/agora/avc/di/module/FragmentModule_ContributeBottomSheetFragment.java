/*
 * Nests the AndroidInjector subcomponent and Factory for BottomSheetFragment. The enclosing
 * abstract class serves only as a container, and its private constructor prevents instances.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.widget.bottomsheet.BottomSheetFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeBottomSheetFragment {
  private FragmentModule_ContributeBottomSheetFragment() {
  }

  public interface BottomSheetFragmentSubcomponent extends AndroidInjector<BottomSheetFragment> {
    interface Factory extends AndroidInjector.Factory<BottomSheetFragment> {
    }
  }
}
