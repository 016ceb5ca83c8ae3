/*
 * The room's translation assistant as the screens drive it. Each call takes the AppController and
 * passes through to the engine, while assistState and assistantInfo let a screen track who assists
 * and in which language.
 */
package io.agora.avc.di.standalone

import com.agora.valoran.Constants
import io.agora.avc.bo.AssistantInfo
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.provider.AppController

/** The room's simultaneous-translation assistant: applying for it, its language, and what I listen to. */
interface TranslationManager {
    /** What I listen to, as the engine last reported it (Constants.AssistState). */
    var assistState: Int

    /** Applies for me as the room's assistant, translating into the language. */
    fun apply(appController: AppController, language: Constants.TransLangType)

    /**
     * Withdraws my application to be the assistant.
     */
    fun cancel(appController: AppController)

    /** Listens to the translation, with the original sound under it or without. */
    fun listen(appController: AppController, originalSound: Boolean)

    /**
     * Stops listening to the translation.
     */
    fun close(appController: AppController)

    /** The room's assistant among the users, with the language applied for; with none, I listen to nothing. */
    fun assistantInfo(users: List<ARoomUser>): AssistantInfo?
}
