/*
 * Declares the AndroidInjector subcomponent for ChatInputFragment together with its Factory. The
 * enclosing class exists only as a holder and has a private constructor.
 */
package io.agora.avc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import io.agora.avc.app.chat.ChatInputFragment;

@DaggerGenerated
public abstract class FragmentModule_ContributeChatInputFragment {
  private FragmentModule_ContributeChatInputFragment() {
  }

  public interface ChatInputFragmentSubcomponent extends AndroidInjector<ChatInputFragment> {
    interface Factory extends AndroidInjector.Factory<ChatInputFragment> {
    }
  }
}
