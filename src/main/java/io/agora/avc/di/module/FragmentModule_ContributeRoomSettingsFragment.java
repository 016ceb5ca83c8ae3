/*
 * Supplies the injector subcomponent through which a RoomSettingsFragment receives its
 * dependencies.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.setting.RoomSettingsFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeRoomSettingsFragment {
  private FragmentModule_ContributeRoomSettingsFragment() {
  }

  public interface RoomSettingsFragmentSubcomponent extends AndroidInjector<RoomSettingsFragment> {
    /**
     * dagger.android passes the fragment instance to this factory to get that fragment's own
     * injector.
     */
    interface Factory extends AndroidInjector.Factory<RoomSettingsFragment> {
    }
  }
}
