package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.api;

import c.a.f_2;

import e.b.f;
import e.b.t;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.api.models.IdResponse;

public interface ApiService {

    /**
     * The token is sent under the name key_token.
     */
    @f(a = "admindir/activity.php")
    f_2<IdResponse> fetchActivity(@t(a = "key_token") String token);

}
