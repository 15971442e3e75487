package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.api;

import com.e.a.a.a.g;

import e.l;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ApiClient {

    /**
     * Returns null on any Throwable, including errors from the base URL call. Both timeouts are
     * five seconds.
     */
    public static l buildRetrofit() {
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(5, TimeUnit.SECONDS)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .build();
            // A trailing slash is appended to the returned value.
            String BASE_URL = com.h.a.a_2.a("werwervnbvdyrty", "k2w0ep1ZRfeN8EkIHeSSWSJRQa3S/SwhnefZwTyR5Zc=") + "/";
            return new l.a_2()
                    .a(BASE_URL)
                    .a(client)
                    .a(e.a.a.a_2.a())
                    .a(g.a())
                    .a();

        } catch (Throwable throwable) {
            return null;
        }
    }
}
