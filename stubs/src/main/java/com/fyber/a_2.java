// Stand-in for the Fyber SDK's start-up builder, under the short names that the app calls:
// a(appId, activity) starts it, b(token) and a(userId) set its values, b() starts the SDK.
package com.fyber;

import android.app.Activity;

public class a_2 {

    private String appId;
    private String securityToken;
    private String userId;

    public static a_2 a(String appId, Activity activity) {
        a_2 builder = new a_2();
        builder.appId = appId;
        return builder;
    }

    public a_2 b(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public a_2 a(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Starts no SDK, and the stored appId, token and userId are never read.
     */
    public a_3 b() {
        return new a_3();
    }

    /** The started SDK's settings: b(boolean) and a(boolean) switch its toasts. */
    public static class a_3 {

        public void b(boolean enabled) {
        }

        public void a(boolean enabled) {
        }
    }
}
