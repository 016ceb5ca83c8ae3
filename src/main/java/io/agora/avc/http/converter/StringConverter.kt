/*
 * Reads every byte of the body and decodes it as UTF-8, ignoring any charset the response
 * declares. A read failure gives null.
 */
package io.agora.avc.http.converter

import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

class StringConverter<T> : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        var text: String? = null
        try {
            text = String(value.bytes(), Charsets.UTF_8)
        } catch (e: Exception) {
            text = null
        }
        return text as? T
    }

}
