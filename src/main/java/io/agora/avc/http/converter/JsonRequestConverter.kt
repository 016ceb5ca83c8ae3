/*
 * Sends the argument's toString() output verbatim with a JSON UTF-8 media type. It therefore suits
 * only arguments whose toString() already produces JSON text.
 */
package io.agora.avc.http.converter

import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Converter

class JsonRequestConverter<T> : Converter<T, RequestBody> {
    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()
    }

    @Throws(IOException::class)
    override fun convert(arg: T): RequestBody {
        return RequestBody.create(JSON_MEDIA_TYPE, arg.toString())
    }
}
