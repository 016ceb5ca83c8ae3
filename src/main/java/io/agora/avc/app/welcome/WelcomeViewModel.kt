/*
 * A view model with no state or logic beyond BaseViewModel.
 */
package io.agora.avc.app.welcome

import android.app.Application
import io.agora.frame.base.BaseViewModel

class WelcomeViewModel(application: Application) : BaseViewModel(application)
