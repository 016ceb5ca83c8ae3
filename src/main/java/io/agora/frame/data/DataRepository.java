/*
 * Builds one Retrofit per base URL on a single OkHttpClient and caches one service proxy per
 * interface. getRetrofitService compares baseUrl() with the URL last used; on a change it empties
 * the cache and rebuilds Retrofit, so later lookups reach the new host. Requests pass through the
 * interceptor, which stamps headers at send time. Replies pass through Converters before Gson. The
 * synchronized method is the only writer of retrofit, baseUrl and services.
 */
package io.agora.frame.data;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.agora.avc.bo.InnerInfo;
import io.agora.avc.bo.LocalUser;
import io.agora.avc.bo.UserInfo;
import io.agora.avc.config2.AppSettings;
import io.agora.avc.http.converter.BitmapConverter;
import io.agora.avc.http.converter.JsonObjectConverter;
import io.agora.avc.http.converter.JsonRequestConverter;
import io.agora.avc.http.converter.StreamConverter;
import io.agora.avc.http.converter.StringConverter;
import io.agora.avc.http.exception.NetworkException;
import io.agora.avc.http.url.HttpUrls;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared OkHttp client and its Retrofit services. The base URL is HttpUrls.getBaseUrl() unless the system
 * property avc.baseUrl names another; it is read on each call, so a staging switch takes effect at once.
 * Every request carries the device token and the inner session from AppSettings, which the backend checks.
 */
public class DataRepository implements IDataRepository {
    public static final String BASE_URL_PROPERTY = "avc.baseUrl";

    /** The backend's base URL: the avc.baseUrl property if set, else HttpUrls.getBaseUrl(). */
    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        return url != null ? url : HttpUrls.INSTANCE.getBaseUrl();
    }

    /**
     * Any value typed UserInfo in a reply is built as a LocalUser, so code reading it gets a
     * LocalUser instance.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(UserInfo.class,
                    (JsonDeserializer<UserInfo>) (json, type, context) -> context.deserialize(json, LocalUser.class))
            .create();
    /**
     * Headers are read from AppSettings on every request, so a new token or session applies at
     * once without rebuilding the client; header() replaces a same-named header set by the caller.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request.Builder request = chain.request().newBuilder();
        String token = AppSettings.INSTANCE.getToken();
        if (!token.isEmpty()) {
            request.header("token", token);
        }
        InnerInfo info = AppSettings.INSTANCE.getInnerInfo();
        if (info != null && info.getInnerSession() != null) {
            request.header("session", info.getInnerSession());
        }
        try {
            return chain.proceed(request.build());
        } catch (IOException e) {
            // Callers see NetworkException, with the IOException kept as its cause.
            throw new NetworkException(e.getMessage(), e);
        }
    }).build();
    /**
     * Proxies belong to the Retrofit they were made with, so they are cleared whenever it is
     * rebuilt.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();
    private Retrofit retrofit;
    /**
     * Null until the first call, so that call always builds retrofit.
     */
    private String baseUrl;

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T getRetrofitService(Class<T> service) {
        String url = baseUrl();
        // E.g. a test sets avc.baseUrl to a loopback URL after earlier lookups: url differs,
        // retrofit is rebuilt and the cache emptied. Services handed out before the change keep
        // calling the old host.
        if (!url.equals(baseUrl)) {
            baseUrl = url;
            services.clear();
            // Retrofit asks converter factories in the order they were added and takes the first
            // non-null one. GsonConverterFactory accepts every type, so Converters has to come
            // first.
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(new Converters())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return (T) services.computeIfAbsent(service, retrofit::create);
    }

    /**
     * The app's own converters for plain replies (String, JSONObject, Bitmap, InputStream) and JsonObject bodies;
     * Gson takes every other type.
     */
    private static class Converters extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Only these exact classes match; a parameterized type such as List<String> is not
            // String.class and falls through. Returning null tells Retrofit to try the next
            // factory, here Gson.
            if (type == String.class) {
                return new StringConverter<String>();
            } else if (type == JSONObject.class) {
                return new JsonObjectConverter<JSONObject>();
            } else if (type == Bitmap.class) {
                return new BitmapConverter<Bitmap>();
            } else if (type == InputStream.class) {
                return new StreamConverter<InputStream>();
            }
            return null;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            // Only JsonObject parameters are written by JsonRequestConverter; every other body
            // type goes to Gson.
            return type == JsonObject.class ? new JsonRequestConverter<JsonObject>() : null;
        }
    }
}
