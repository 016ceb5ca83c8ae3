package io.agora.avc.http.converter

import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * The whole body is decoded as UTF-8, ignoring any declared charset. Any read failure yields null.
 */
class StringConverter<T> : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        var s: String? = null
        try {
            val byteArray = value.bytes()
            s = String(byteArray, Charsets.UTF_8)
        } catch (e: Exception) {
            s = null
        }
        return s as? T
    }

}
