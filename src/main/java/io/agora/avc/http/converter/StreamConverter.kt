/*
 * Returns the body's live byte stream without reading or closing it. Whoever consumes the result
 * must read the stream and close it.
 */
package io.agora.avc.http.converter

import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody
import retrofit2.Converter

class StreamConverter<T> : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        var stream: InputStream? = null
        try {
            stream = value.byteStream()
        } catch (e: Exception) {
            stream = null
        }
        return stream as? T
    }
}
