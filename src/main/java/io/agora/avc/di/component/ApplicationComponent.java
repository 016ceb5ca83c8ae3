/*
 * Declares one entry point, inject, which receives the MyApplication instance to populate.
 */
package io.agora.avc.di.component;

import io.agora.avc.MyApplication;

/**
 * The app's root graph; DaggerApplicationComponent is its hand-kept implementation.
 */
public interface ApplicationComponent {
  void inject(MyApplication app);
}
