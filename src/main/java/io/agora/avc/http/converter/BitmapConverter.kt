/*
 * Turns a response body into a Bitmap decoded from its byte stream. The body is closed in finally
 * whether decoding succeeds or throws, and a decoding exception yields null.
 */
package io.agora.avc.http.converter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

class BitmapConverter<T> : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        var bitmap: Bitmap? = null
        try {
            bitmap = BitmapFactory.decodeStream(value.byteStream())
        } catch (e: Exception) {
            bitmap = null
        } finally {
            value.close()
        }
        return bitmap as? T
    }
}
