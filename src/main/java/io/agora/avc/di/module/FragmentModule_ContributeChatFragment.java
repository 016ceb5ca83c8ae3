/*
 * Holds the AndroidInjector subcomponent and its Factory for ChatFragment. The outer class is a
 * holder whose private constructor blocks instantiation.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.chat.ChatFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeChatFragment {
  private FragmentModule_ContributeChatFragment() {
  }

  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    interface Factory extends AndroidInjector.Factory<ChatFragment> {
    }
  }
}
