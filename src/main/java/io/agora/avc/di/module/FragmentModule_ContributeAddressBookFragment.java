/*
 * Declares the subcomponent that injects an AddressBookFragment through AndroidInjector, along
 * with its Factory. The outer class has a private constructor, so it is never instantiated.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.address.AddressBookFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeAddressBookFragment {
  private FragmentModule_ContributeAddressBookFragment() {
  }

  public interface AddressBookFragmentSubcomponent extends AndroidInjector<AddressBookFragment> {
    interface Factory extends AndroidInjector.Factory<AddressBookFragment> {
    }
  }
}
