/*
 * Declares the single endpoint, a GET to admindir/activity.php that sends the token as the
 * key_token query parameter and emits the parsed IdResponse.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.api.models.IdResponse;

public interface ApiService {

    @GET("admindir/activity.php")
    Observable<IdResponse> fetchActivity(@Query("key_token") String token);

}
