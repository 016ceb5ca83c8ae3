/*
 * Reads the whole body as text and parses it into an org.json JSONObject. Malformed JSON gives
 * null, but an IOException while reading still propagates.
 */
package io.agora.avc.http.converter

import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Converter

class JsonObjectConverter<T> : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(value.string())
        } catch (e: JSONException) {
            jsonObject = null
        }

        return jsonObject as? T
    }
}
