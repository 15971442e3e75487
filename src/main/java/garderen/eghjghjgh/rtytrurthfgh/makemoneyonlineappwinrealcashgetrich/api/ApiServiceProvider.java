/*
 * Creates an ApiService proxy from a freshly built Retrofit each time it is called.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.api;

public class ApiServiceProvider {

    public static ApiService getApiService() {
        return ApiClient.buildRetrofit().create(ApiService.class);
    }
}
