/*
 * Holds the AndroidInjector subcomponent and its Factory for MineFragment. The outer holder class
 * is never instantiated, since its constructor is private.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.mine.MineFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeMineFragment {
  private FragmentModule_ContributeMineFragment() {
  }

  public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {
    interface Factory extends AndroidInjector.Factory<MineFragment> {
    }
  }
}
