package io.agora.avc.di.standalone

import com.agora.valoran.Constants
import io.agora.avc.bo.AssistantInfo
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.provider.AppController
import javax.inject.Inject

/** The engine does not carry the language, so it is the one last applied for from this app (English at first). */
class Standalone @Inject constructor() : TranslationManager {
    private var language = Constants.TransLangType.EN.value
    override var assistState = Constants.AssistState.DISABLED.value

    override fun apply(appController: AppController, language: Constants.TransLangType) {
        this.language = language.value
        appController.applyAssistant(true)
    }

    override fun cancel(appController: AppController) = appController.applyAssistant(false)

    override fun listen(appController: AppController, originalSound: Boolean) = appController.enableAssist(originalSound)

    override fun close(appController: AppController) = appController.disableAssist()

    override fun assistantInfo(users: List<ARoomUser>): AssistantInfo? {
        val assistant = users.firstOrNull { it.isAssistant } ?: return null.also { assistState = Constants.AssistState.DISABLED.value }
        return AssistantInfo(language, assistant)
    }
}
