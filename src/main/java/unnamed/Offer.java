/*
 * Data class that Gson fills from an offer's JSON using the SerializedName keys. Keys missing from
 * the JSON leave the strings null and points and status at 0. The icon is kept as text and turned
 * into a Bitmap only when asked for.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

/**
 * One offer of the offer wall, read by Gson. The icon is base64 image data.
 */
public class Offer {

    @SerializedName("title")
    private String title;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("html_description")
    private String htmlDescription;

    @SerializedName("url")
    private String url;

    @SerializedName("package_name")
    private String packageName;

    @SerializedName("keyword")
    private String keyword;

    @SerializedName("points")
    private int points;

    @SerializedName("status")
    private int status;

    @SerializedName("icon")
    private String icon;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getHtmlDescription() {
        return htmlDescription;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The only setter, so the link can be replaced after parsing.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPoints() {
        return points;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Null when the offer has no icon or its data is no image.
     */
    public Bitmap getIcon() {
        if (icon == null) {
            return null;
        }
        // Decodes again on every call, making a new Bitmap each time. BitmapFactory returns null
        // when the bytes are not a picture it can read.
        byte[] data = Base64.decode(icon, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
