/*
 * Builds a Retrofit instance that parses JSON with Gson, returns RxJava 2 types, and uses an
 * OkHttp client with 5-second read and connect timeouts.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.api;

import app.gson.converter.GsonConverterFactory;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.Retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ApiClient {

    /**
     * A new client and Retrofit are built on every call, and nothing is cached between calls.
     */
    public static Retrofit buildRetrofit() {
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(5, TimeUnit.SECONDS)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .build();
            // The setting api.base.url names the server where it is set; otherwise the stored value
            // is decrypted. A trailing slash is appended to either.
            String setting = System.getProperty("api.base.url");
            String BASE_URL = (setting != null ? setting
                    : com.h.a.a_2.a("werwervnbvdyrty", "k2w0ep1ZRfeN8EkIHeSSWSJRQa3S/SwhnefZwTyR5Zc=")) + "/";
            return new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

        } catch (Throwable throwable) {
            // Any failure is caught, including one from the decrypt call or an invalid base URL,
            // and the caller gets null instead of an exception.
            return null;
        }
    }
}
