/*
 * Fetches the offer wall on a background thread: it posts request parameters to the configured
 * base URL plus the offer-wall path, parses the JSON reply with Gson into an OffersResponse,
 * removes offers whose package is already installed on the device and stores the payload in
 * OffersManager. The callback hears onStart before the work and onOffers with the result, or null,
 * afterwards on the main thread.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.trilito.offers.android.OffersManager;
import com.trilito.offers.android.logging.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class RequestOffersTask extends AsyncTask<Void, Void, OffersResponse> {

    @NonNull private final Context appContext;
    @NonNull private final OffersCallback callback;

    public RequestOffersTask(@NonNull final Context context, @NonNull final OffersCallback callback) {

        // Only the application context is kept, so the task does not hold the caller's context
        // while it runs.
        this.appContext = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    protected OffersResponse doInBackground(Void[] params) {

        OffersResponse offersResponse = null;

        try {

            final String url = OffersManager.getConfiguration().getBaseUrl() + OfferType.OFFERWALL.getPath();
            String response = null;
            HttpURLConnection connection = null;

            try {

                connection = ConnectionFactory.openConnection(url);
                final String requestData = RequestParamsBuilder.buildParams(OfferType.OFFERWALL, null, this.appContext);

                // Send POST output.
                Logger.log("RequestOffersAsyncTask", url + " request: " + requestData);
                OutputStream printout = connection.getOutputStream();
                // The body is written as UTF-8 and the streams closed before getResponseCode,
                // which waits for the server's reply.
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(printout, "UTF-8"));
                writer.write(requestData);
                writer.flush();
                writer.close();
                printout.close();

                // Get Response
                final int responseCode = connection.getResponseCode();
                final StringBuilder responseBuilder = new StringBuilder();

                // A non-200 status leaves response null, which later makes the task return null;
                // the error body is only logged, e.g. "code: 500, data: ...".
                if (responseCode != HttpURLConnection.HTTP_OK) {

                    final BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));

                    String responseLine;

                    while ((responseLine = reader.readLine()) != null) {

                        responseBuilder.append(responseLine);
                    }

                    reader.close();

                    Logger.log("RequestOffersAsyncTask", "code: " + responseCode + ", data: " + responseBuilder.toString());
                }
                else {

                    final BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                    String responseLine;

                    while ((responseLine = reader.readLine()) != null) {

                        responseBuilder.append(responseLine);
                    }

                    reader.close();

                    response = responseBuilder.toString();
                }

                connection.connect();
            }
            catch (Exception exc) {

                Logger.log("RequestOffersAsyncTask", exc);
            }
            finally {

                if (connection != null) connection.disconnect();
            }

            Logger.log("RequestOffersAsyncTask", url + " answer: " + response);

            // Null here means the request threw or was not 200, so the callback receives null
            // rather than an empty response.
            if (response == null) {

                return null;
            }

            try {

                // If Gson throws, offersResponse stays null and null is returned; a failure after
                // this line returns the built response without storing its payload.
                final OffersPayload offersPayload = new Gson().fromJson(response, OffersPayload.class);

                offersResponse = new OffersResponse(offersPayload);

                final List<Offer> filteredOffers = offersResponse.getOffers();

                if (filteredOffers != null && !filteredOffers.isEmpty()) {

                    final List<Offer> installedOffers = new ArrayList<>();
                    final List<PackageInfo> packages = InstalledPackages.getInstalledPackages(this.appContext);
                    String offerUrl, packageName;

                    for (final Offer offer : filteredOffers) {

                        offerUrl = offer.getUrl();

                        if (offerUrl != null && !offerUrl.contains("http")) {

                            offer.setUrl("http:" + offerUrl);
                        }

                        // Each offer is compared against every installed package; the first match
                        // marks it installed and stops the inner scan, and offers with no package
                        // name are never marked.
                        for (final PackageInfo packageInfo : packages) {

                            packageName = offer.getPackageName();

                            if (packageName != null && packageName.equals(packageInfo.packageName)) {

                                installedOffers.add(offer);
                                break;
                            }
                        }
                    }

                    // Do not show the already installed offers
                    filteredOffers.removeAll(installedOffers);
                }

                // Reached only when parsing succeeded, and after installed offers were filtered
                // out.
                OffersManager.setPayload(offersResponse.getPayload());
            }
            catch (Exception exc) {

                Logger.log("RequestOffersAsyncTask", exc);
            }
        }
        catch (Throwable t) {

            // Any other failure yields no offers
            return null;
        }

        // Non-null only when Gson parsing succeeded.
        return offersResponse;
    }

    @Override
    protected void onPreExecute() {

        // Runs on the main thread before any network work starts.
        this.callback.onStart();
    }

    @Override
    protected void onPostExecute(OffersResponse offersResponse) {

        deliverOffers(offersResponse);
    }

    /**
     * Protected, so a subclass can change how the result is delivered; receives null when the
     * request or parsing failed.
     */
    protected void deliverOffers(OffersResponse offersResponse) {

        this.callback.onOffers(offersResponse);
    }

    public interface OffersCallback {

        void onStart();

        void onOffers(OffersResponse response);
    }
}
