package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.api.models;

import com.google.a.a.c_2;

public class IdResponse {

    /**
     * The annotation name is id, not userId. Keep it when renaming the field.
     */
    @c_2(a = "id")
    private String userId;

    public String getUserId() {
        return userId;
    }
}
