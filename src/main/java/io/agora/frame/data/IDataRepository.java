package io.agora.frame.data;

/**
 * The app's network access: hands out Retrofit services of the shared client.
 */
public interface IDataRepository {
    <T> T getRetrofitService(Class<T> service);
}
