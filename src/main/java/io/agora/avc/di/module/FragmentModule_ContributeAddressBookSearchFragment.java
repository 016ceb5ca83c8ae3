/*
 * Carries the AndroidInjector subcomponent and Factory for AddressBookSearchFragment. The outer
 * abstract class acts only as a holder, and its private constructor blocks any instance.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.address.AddressBookSearchFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeAddressBookSearchFragment {
  private FragmentModule_ContributeAddressBookSearchFragment() {
  }

  public interface AddressBookSearchFragmentSubcomponent extends AndroidInjector<AddressBookSearchFragment> {
    interface Factory extends AndroidInjector.Factory<AddressBookSearchFragment> {
    }
  }
}
