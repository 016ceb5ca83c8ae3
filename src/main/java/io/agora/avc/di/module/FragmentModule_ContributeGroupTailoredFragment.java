/*
 * Carries the subcomponent and Factory through which AndroidInjector injects
 * GroupTailoredFragment. The enclosing class has a private constructor, so it is never
 * instantiated.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.group.GroupTailoredFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeGroupTailoredFragment {
  private FragmentModule_ContributeGroupTailoredFragment() {
  }

  public interface GroupTailoredFragmentSubcomponent extends AndroidInjector<GroupTailoredFragment> {
    interface Factory extends AndroidInjector.Factory<GroupTailoredFragment> {
    }
  }
}
