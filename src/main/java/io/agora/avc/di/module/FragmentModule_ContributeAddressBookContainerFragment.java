/*
 * Nests the AndroidInjector subcomponent for AddressBookContainerFragment and its Factory. The
 * enclosing class is only a holder and cannot be instantiated, since its constructor is private.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.address.AddressBookContainerFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeAddressBookContainerFragment {
  private FragmentModule_ContributeAddressBookContainerFragment() {
  }

  public interface AddressBookContainerFragmentSubcomponent extends AndroidInjector<AddressBookContainerFragment> {
    interface Factory extends AndroidInjector.Factory<AddressBookContainerFragment> {
    }
  }
}
