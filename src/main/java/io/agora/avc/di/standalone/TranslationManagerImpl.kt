/*
 * Maps the translation calls onto AppController and reads the assistant out of the room's users.
 * onRoomStateChanged sets each user's assistant flag and language from the engine's room state.
 */
package io.agora.avc.di.standalone

import com.agora.valoran.Constants
import io.agora.avc.bo.AssistantInfo
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.provider.AppController
import javax.inject.Inject

/** The language travels with the engine's room state, so every participant sees the one applied for. */
class TranslationManagerImpl @Inject constructor() : TranslationManager {
    /**
     * Starts as DISABLED. In this class only assistantInfo changes it, and only back to DISABLED
     * when no assistant is found.
     */
    override var assistState = Constants.AssistState.DISABLED.value

    override fun apply(appController: AppController, language: Constants.TransLangType) =
        appController.applyAssistant(true, language.value)

    override fun cancel(appController: AppController) = appController.applyAssistant(false)

    override fun listen(appController: AppController, originalSound: Boolean) = appController.enableAssist(originalSound)

    override fun close(appController: AppController) = appController.disableAssist()

    override fun assistantInfo(users: List<ARoomUser>): AssistantInfo? {
        val assistant = users.firstOrNull { it.isAssistant } ?: return null.also { assistState = Constants.AssistState.DISABLED.value }
        // Example: users [me, Ann flagged as assistant] give Ann with Ann's assistantLanguage;
        // when several users are flagged, the first one wins.
        return AssistantInfo(assistant.assistantLanguage, assistant)
    }
}
