/*
 * Declares an AndroidInjector subcomponent for BugReportFragment with its Factory. The outer class
 * only groups them, and its private constructor rules out instances.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.bugReport.BugReportFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeBugReportFragment {
  private FragmentModule_ContributeBugReportFragment() {
  }

  public interface BugReportFragmentSubcomponent extends AndroidInjector<BugReportFragment> {
    interface Factory extends AndroidInjector.Factory<BugReportFragment> {
    }
  }
}
