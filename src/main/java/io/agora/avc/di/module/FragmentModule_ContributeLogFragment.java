/*
 * Holds the AndroidInjector subcomponent and its Factory for LogFragment. The enclosing holder
 * cannot be instantiated because its constructor is private.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.log.LogFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeLogFragment {
  private FragmentModule_ContributeLogFragment() {
  }

  public interface LogFragmentSubcomponent extends AndroidInjector<LogFragment> {
    interface Factory extends AndroidInjector.Factory<LogFragment> {
    }
  }
}
