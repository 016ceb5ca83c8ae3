/*
 * Carries the AndroidInjector subcomponent for MemberSelectedFragment together with its Factory.
 * The enclosing class serves only as a holder and is kept uninstantiable by its private
 * constructor.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.address.MemberSelectedFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeMemberSelectedFragment {
  private FragmentModule_ContributeMemberSelectedFragment() {
  }

  public interface MemberSelectedFragmentSubcomponent extends AndroidInjector<MemberSelectedFragment> {
    interface Factory extends AndroidInjector.Factory<MemberSelectedFragment> {
    }
  }
}
