/*
 * Opens a connection to a URL on a background thread, reads and logs the reply, and reports to a
 * callback whether the server answered with HTTP 200. doInBackground does the network work and
 * returns the flag; onPostExecute then hands it to the ResultCallback on the main thread.
 */
package unnamed;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.trilito.offers.android.logging.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class KeywordNotifierTask extends AsyncTask<String, Void, Boolean> {

    /**
     * Receives the outcome once per run, from onPostExecute.
     */
    @NonNull private final ResultCallback listener;

    public KeywordNotifierTask(@NonNull final ResultCallback listener) {

        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String[] params) {

        // The URL is the first argument given to execute; this read sits outside the try blocks,
        // so execute must be given at least one string.
        String url = params[0];
        boolean success = false;

        try {

            String response = null;
            HttpURLConnection connection = null;

            try {

                connection = ConnectionFactory.openConnection(url);
                String logTag = "KeywordNotifierAsyncTas";

                Logger.log(logTag, url);

                final StringBuilder responseBuilder = new StringBuilder();

                // Any status other than 200 counts as failure; the error body is read only to log
                // it, e.g. as "code: 404, data: ...".
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {

                    final BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));

                    String responseLine;

                    while ((responseLine = reader.readLine()) != null) {

                        responseBuilder.append(responseLine);
                    }

                    reader.close();

                    Logger.log(logTag,
                            new RuntimeException("code: " + connection.getResponseCode() + ", data: " + responseBuilder.toString()));
                }
                else {

                    // The flag is set before the body is read, so an exception while reading a 200
                    // reply still reports true.
                    success = true;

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
            catch (Exception e) {

                Logger.log("KeywordNotifierAsyncTas", e);
            }
            finally {

                if (connection != null) connection.disconnect();
            }

            String logTag = "KeywordNotifierAsyncTas";
            Logger.log(logTag, url + " answer: " + response);
        }
        catch (Throwable t) {

            // Any other failure keeps the current result
        }

        // Only a 200 status sets this, so exceptions and other status codes return false.
        return success;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // Runs on the main thread; doInBackground never returns null, so unboxing for the callback
        // does not throw.
        super.onPostExecute(success);
        this.listener.onResult(success);
    }

    public interface ResultCallback {

        void onResult(boolean success);
    }
}
