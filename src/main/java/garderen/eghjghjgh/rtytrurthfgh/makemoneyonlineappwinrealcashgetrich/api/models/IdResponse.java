/*
 * Gson model for the activity response, in which the JSON field id is read into userId.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.api.models;

import com.google.gson.annotations.SerializedName;

public class IdResponse {

    @SerializedName("id")
    private String userId;

    public String getUserId() {
        return userId;
    }
}
