/*
 * Nests the AndroidInjector subcomponent and Factory for MeetingFragment. The outer abstract class
 * acts only as a container, with a private constructor preventing instances.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.meeting.MeetingFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeMeetingFragment {
  private FragmentModule_ContributeMeetingFragment() {
  }

  public interface MeetingFragmentSubcomponent extends AndroidInjector<MeetingFragment> {
    interface Factory extends AndroidInjector.Factory<MeetingFragment> {
    }
  }
}
