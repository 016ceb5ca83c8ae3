/*
 * Wraps one shared Gson for the app's JSON. The UserInfo adapter also applies to UserInfo fields
 * nested in other objects, while writing uses Gson's default serialization. fromJson returns null
 * for null or empty input.
 */
package io.agora.avc.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.UserInfo

object JsonUtils {
    /**
     * A stored UserInfo is read back as a LocalUser.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(UserInfo::class.java, JsonDeserializer { json, _, context ->
            context.deserialize<LocalUser>(json, LocalUser::class.java)
        })
        .create()

    fun toJson(src: Any?): String = gson.toJson(src)

    fun <T> fromJson(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)
}
