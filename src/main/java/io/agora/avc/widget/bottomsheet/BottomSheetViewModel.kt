/*
 * A view model with no state of its own; it only passes the application and app controller to
 * AppViewModel.
 */
package io.agora.avc.widget.bottomsheet

import android.app.Application
import io.agora.avc.base.AppViewModel
import io.agora.avc.provider.AppController

class BottomSheetViewModel(application: Application, appController: AppController) :
    AppViewModel(application, appController)
