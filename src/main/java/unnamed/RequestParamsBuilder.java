/*
 * Builds the URL-encoded POST body for one request type. Each device and app value is encoded in
 * its own try block, and any that fails is logged and left null, which drops that field. The type
 * then picks which of these fields come first. After that, device_id and the caller's map entries
 * are added for every supported type. Most fields get a leading & only when something comes before
 * them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.trilito.offers.android.OffersManager;
import com.trilito.offers.android.logging.Logger;

import java.net.URLEncoder;
import java.util.Map;

public final class RequestParamsBuilder {
    /**
     * These three constants are sent only in an INIT body.
     */
    private static final int DEVICE_TYPE = 3;
    private static final int PLATFORM = 1;
    private static final int SDK_VERSION = 193;

    @SuppressLint("HardwareIds")
    public static String buildParams(OfferType type, Map<String, String> paramMap, Context context) {
        StringBuilder builder = new StringBuilder();
        // Stays null when the map is null or empty; TextUtils.isEmpty treats null as empty, so
        // nothing is appended at the end.
        StringBuilder tailBuilder = null;

        String appKey = null;
        try {
            appKey = URLEncoder.encode(OffersManager.getAppKey(), "UTF-8");
        } catch (Exception e) {
            Logger.logError("RequestTypeHelper", e);
        }

        String packageName = null;
        try {
            packageName = URLEncoder.encode(context.getPackageName(), "UTF-8");
        } catch (Exception e) {
            Logger.logError("RequestTypeHelper", e);
        }

        String androidId = null;
        try {
            androidId = URLEncoder.encode(Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID),
                    "UTF-8");
        } catch (Exception e) {
            Logger.logError("RequestTypeHelper", e);
        }

        String userId = null;
        try {
            userId = URLEncoder.encode(OffersManager.getUserId(), "UTF-8");
        } catch (Exception e) {
            Logger.logError("RequestTypeHelper", e);
        }

        String manufacturer = null;
        try {
            manufacturer = URLEncoder.encode(Build.MANUFACTURER, "UTF-8");
        } catch (Exception e) {
            Logger.logError("RequestTypeHelper", e);
        }

        String model = null;
        try {
            model = URLEncoder.encode(Build.MODEL, "UTF-8");
        } catch (Exception e) {
            Logger.logError("RequestTypeHelper", e);
        }

        String releaseVersion = null;
        try {
            releaseVersion = URLEncoder.encode("Android" + Build.VERSION.RELEASE, "UTF-8");
        } catch (Exception e) {
            Logger.logError("RequestTypeHelper", e);
        }

        String appVersion = null;
        try {
            // A missing package entry or a null versionName makes this throw, so app_version is
            // left out.
            appVersion = URLEncoder.encode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, "UTF-8");
        } catch (Exception e) {
            Logger.logError("RequestTypeHelper", e);
        }

        if (paramMap != null && !paramMap.isEmpty()) {
            tailBuilder = new StringBuilder();
            // Keys go in as they are and only values are encoded; each entry starts with & and
            // follows the map's iteration order. A null value makes encode throw and drops just
            // that entry.
            for (String key : paramMap.keySet()) {
                try {
                    String value = URLEncoder.encode(paramMap.get(key), "UTF-8");
                    tailBuilder.append('&')
                            .append(key)
                            .append('=')
                            .append(value);
                } catch (Exception e) {
                    Logger.logError("RequestTypeHelper", e);
                }
            }
        }

        // With every value present, INIT gives
        // app_key=K&package_name=P&device_type=3&platform=1&sdk_version=193&user_id=U&device_manufacturer=M&device_model=D&device_os=AndroidR&app_version=V,
        // followed by device_id and the map entries.
        switch (type) {
            case INIT:
                if (!TextUtils.isEmpty(appKey)) {
                    builder.append("app_key=").append(appKey);
                }
                if (!TextUtils.isEmpty(packageName)) {
                    builder.append(TextUtils.isEmpty(builder) ? "" : "&").append("package_name=").append(packageName);
                }
                // device_type is always appended, so platform and sdk_version can add & without
                // checking.
                builder.append(TextUtils.isEmpty(builder) ? "" : "&").append("device_type=").append(DEVICE_TYPE);
                builder.append("&").append("platform=").append(PLATFORM);
                builder.append("&").append("sdk_version=").append(SDK_VERSION);
                if (!TextUtils.isEmpty(userId)) {
                    builder.append("&").append("user_id=").append(userId);
                }
                if (!TextUtils.isEmpty(manufacturer)) {
                    builder.append("&").append("device_manufacturer=").append(manufacturer);
                }
                if (!TextUtils.isEmpty(model)) {
                    builder.append("&").append("device_model=").append(model);
                }
                if (!TextUtils.isEmpty(releaseVersion)) {
                    builder.append("&").append("device_os=").append(releaseVersion);
                }
                if (!TextUtils.isEmpty(appVersion)) {
                    builder.append("&").append("app_version=").append(appVersion);
                }
                break;
            case REWARDS:
                if (!TextUtils.isEmpty(appKey)) {
                    builder.append("app_key=").append(appKey);
                }
                if (!TextUtils.isEmpty(userId)) {
                    builder.append(TextUtils.isEmpty(builder) ? "" : "&").append("user_id=").append(userId);
                }
                break;
            case INSTALL:
                if (!TextUtils.isEmpty(packageName)) {
                    builder.append("package_name=").append(packageName);
                }
                break;
            // COMPLETE adds nothing here; its body is only device_id plus the map, for example
            // device_id=abc&package_name=com.x, or &package_name=com.x when the Android id is
            // missing.
            case COMPLETE:
                break;
            case DISABLE:
                if (!TextUtils.isEmpty(appKey)) {
                    builder.append("app_key=").append(appKey);
                }
                break;
            case OFFERWALL:
                if (!TextUtils.isEmpty(appKey)) {
                    builder.append("app_key=").append(appKey);
                }
                if (!TextUtils.isEmpty(packageName)) {
                    builder.append(TextUtils.isEmpty(builder) ? "" : "&").append("package_name=").append(packageName);
                }
                if (!TextUtils.isEmpty(userId)) {
                    builder.append(TextUtils.isEmpty(builder) ? "" : "&").append("user_id=").append(userId);
                }
                break;
            // An unhandled type returns an empty body with no device_id or map entries.
            default:
                Logger.logError("RequestTypeHelper", new IllegalArgumentException("Unsupported type - " + type));
                return "";
        }

        // device_id is added for every handled type and comes before all map entries.
        if (!TextUtils.isEmpty(androidId)) {
            builder.append(TextUtils.isEmpty(builder) ? "" : "&").append("device_id=").append(androidId);
        }
        if (!TextUtils.isEmpty(tailBuilder)) {
            builder.append(tailBuilder);
        }
        Logger.log("RequestTypeHelper", "PARAMS: " + builder.toString());

        return builder.toString();
    }
}
