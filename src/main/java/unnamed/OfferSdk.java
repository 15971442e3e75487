/*
 * Static entry point and shared state of the offers client, plus an abstract instance part that
 * polls for rewards. init copies the configuration, loads the saved mode, keeps a weak application
 * context and queues an INIT request, along with any requests saved in OfferStorage, for
 * RequestIntentService, starting that service; it then schedules a reward poll. The instance part
 * uses a main-looper Handler whose messages start RewardsTask, which posts the app key, device id
 * and user id to the REWARDS path and passes any successful reply to the subclass's
 * onRewardsReceived. The configuration getters read the copy made by init, so init must run before
 * them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;

import com.trilito.offers.android.OffersManager;
import com.trilito.offers.android.activities.OfferWallActivity;
import com.trilito.offers.android.config.OfferConfiguration;
import com.trilito.offers.android.logging.Logger;
import com.trilito.offers.android.services.RequestIntentService;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class OfferSdk {
    public static String logTag = "MyOffers";
    private static boolean loggingEnabled = false;
    /**
     * Holds the application context rather than an activity, so it can stay in a static field; it
     * is null until init or start runs.
     */
    public static WeakReference<Context> appContext;
    private static OfferConfiguration configuration;
    /**
     * Starts at 1 and is replaced by the saved value in init.
     */
    public static int mode = 1;

    protected OfferSdk() {}

    /**
     * The mode is saved to preferences only when a live context is held; the in-memory value is
     * updated in every case.
     */
    public static synchronized void setMode(int mode) {
        if (appContext != null && appContext.get() != null) {
            SdkPreferences.saveMode(appContext.get(), mode);
        }
        OfferSdk.mode = mode;
    }

    /**
     * The pending-offer check and the poll scheduling run on a new thread so the caller is not
     * blocked by storage or package lookups.
     */
    public static void start(Context context) {
        appContext = new WeakReference<>(context.getApplicationContext());
        new Thread() {
            @Override
            public void run() {
                OffersManager.instance.checkCompletedOffers();
                OffersManager.instance.scheduleRefresh();
            }
        }.start();
    }

    public static void init(OfferConfiguration configuration, Context context) {
        Logger.log(logTag, "init with params: offerConfiguration = [" + configuration + "]");

        // Loads the saved mode before anything else, so setMode values kept from an earlier run
        // apply again.
        mode = SdkPreferences.loadMode(context);

        // Keeps a copy, so later changes to the caller's object do not change the running client.
        OfferSdk.configuration = configuration.copy();
        appContext = new WeakReference<>(context.getApplicationContext());

        Map<String, String> paramsMap = new HashMap<>();
        // The timestamp is in whole seconds, not milliseconds.
        paramsMap.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        RequestIntentService.addRequest(new OfferRequest(OfferType.INIT, paramsMap));

        // Starts the service only when its isRunning flag is false.
        if (!RequestIntentService.isRunning) {
            Intent requestIntent = new Intent("bvnvbrtyrtyrt");
            requestIntent.setPackage(context.getPackageName());
            context.startService(requestIntent);
        }

        List<OfferRequest> persistedRequests = new OfferStorage(context).getSavedRequests();
        // Saved requests are added to the queue, and the service is started whenever there are
        // any, without checking isRunning.
        if (persistedRequests != null && !persistedRequests.isEmpty()) {
            RequestIntentService.addRequests(persistedRequests);

            Intent requestIntent = new Intent("bvnvbrtyrtyrt");
            requestIntent.setPackage(context.getPackageName());
            context.startService(requestIntent);
        }

        OffersManager.instance.scheduleRefresh();
    }

    public static void setLoggingEnabled(Boolean loggingEnabled) {
        OfferSdk.loggingEnabled = loggingEnabled;
    }

    /**
     * Drops both kinds of queued reward message from the instance's handler, so no poll starts
     * until scheduleRefresh runs again.
     */
    public static void cancelPending() {
        OffersManager.instance.handler.removeMessages(REQUEST_REWARDS);
        OffersManager.instance.handler.removeMessages(REQUEST_REWARDS_ONCE);
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static String getAppKey() {
        return configuration.getAppKey();
    }

    public static OfferConfiguration getConfiguration() {
        return configuration;
    }

    public static String getUserId() {
        return configuration.getUserId();
    }

    public static WeakReference<Context> getAppContext() {
        return appContext;
    }


    public static void openOfferWall() {
        if (appContext != null && appContext.get() != null) {
            Intent intent = new Intent(appContext.get(), OfferWallActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            appContext.get().startActivity(intent);
        } else {
            Log.e(logTag, "Context is missing");
        }
    }

    /**
     * Message code for the extra poll that scheduleRefresh queues 30 s later when pendingRefresh
     * is set.
     */
    public static final int REQUEST_REWARDS_ONCE = 2;

    /**
     * Message code for the regular poll that scheduleRefresh queues 2 s later.
     */
    public static final int REQUEST_REWARDS = 1;

    /**
     * When true, the next scheduleRefresh clears it and adds a second poll 30 s later; volatile
     * because it is written and read from different threads.
     */
    public volatile boolean pendingRefresh = false;

    /**
     * Runs on the main looper; both message codes start the same RewardsTask on the shared thread
     * pool, so the network work stays off the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == REQUEST_REWARDS || msg.what == REQUEST_REWARDS_ONCE) {
                if (OffersManager.instance != null) {
                    RewardsTask rewardsTask = new RewardsTask();
                    rewardsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        }
    };

    /**
     * Without pendingRefresh, any queued REQUEST_REWARDS is removed before a new one is sent, so
     * calls at 0 s, 1 s and 1.5 s end in a single poll at 3.5 s. With it set, polls are queued at
     * 2 s and 30 s, and nothing already queued is removed.
     */
    protected void scheduleRefresh() {
        if (pendingRefresh) {
            pendingRefresh = false;
            handler.sendEmptyMessageDelayed(REQUEST_REWARDS, 2000);
            handler.sendEmptyMessageDelayed(REQUEST_REWARDS_ONCE, 30000);
        } else {
            handler.removeMessages(REQUEST_REWARDS);
            handler.sendEmptyMessageDelayed(REQUEST_REWARDS, 2000);
        }
    }

    class RewardsTask extends AsyncTask<Void, Void, String> {

        /**
         * Returns the response body for a 200 answer and null in every other case, including any
         * exception or error, which is only printed.
         */
        protected String fetchRewards(Void... voids) {
            HttpURLConnection urlConnection = null;
            final StringBuilder response = new StringBuilder();
            String responseStr = null;
            try {
                try {
                    // A null Android id makes URLEncoder.encode throw below, which ends the
                    // attempt with a null result.
                    final String androidID = Settings.Secure.getString(OfferSdk.getAppContext().get().getContentResolver(),
                            Settings.Secure.ANDROID_ID);

                    final URL url = new URL(configuration.getBaseUrl() + OfferType.REWARDS.getPath());
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setReadTimeout(10000);
                    urlConnection.setConnectTimeout(15000);
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setDoInput(true);
                    urlConnection.setDoOutput(true);

                    final String postParams = "app_key=" + URLEncoder.encode(OfferSdk.getAppKey(), "UTF-8") +
                            "&device_id=" + URLEncoder.encode(androidID, "UTF-8") +
                            "&user_id=" + URLEncoder.encode(OfferSdk.getUserId(), "UTF-8");

                    OutputStream os = urlConnection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(
                            new OutputStreamWriter(os, "UTF-8"));
                    writer.write(postParams);

                    writer.flush();
                    writer.close();
                    os.close();

                    // A non-200 body is only logged; responseStr stays null, so onRewardsReceived
                    // is not called.
                    if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        BufferedReader in = new BufferedReader(
                                new InputStreamReader(
                                        urlConnection.getErrorStream()));
                        String inputLine;

                        while ((inputLine = in.readLine()) != null)
                            response.append(inputLine);
                        in.close();
                        Log.e(logTag, response.toString());
                    } else {
                        BufferedReader in = new BufferedReader(
                                new InputStreamReader(urlConnection.getInputStream()));
                        String inputLine;

                        while ((inputLine = in.readLine()) != null)
                            response.append(inputLine);
                        in.close();
                        responseStr = response.toString();
                    }
                    urlConnection.connect();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (urlConnection != null) urlConnection.disconnect();
                }
                if (OfferSdk.isLoggingEnabled()) {
                    Log.e(logTag, OfferType.REWARDS.getPath() + " answer: " + responseStr);
                }
            } catch (Throwable ignored) {
            }
            // Null here means no rewards reply; deliverResult checks for that.
            return responseStr;
        }

        /**
         * Called from onPostExecute, so it runs on the main thread; a null result is dropped.
         */
        protected void deliverResult(String result) {
            super.onPostExecute(result);

            if (result != null) {
                onRewardsReceived(result);
            }
        }

        @Override
        protected String doInBackground(final Void... args) {
            return fetchRewards(args);
        }

        @Override
        protected void onPostExecute(final String result) {
            deliverResult(result);
        }
    }

    /**
     * Receives the raw body of a successful REWARDS reply, on the main thread.
     */
    public abstract void onRewardsReceived(String answer);

    /**
     * Each stored pending offer ends in one of three ways: if its package is installed, a COMPLETE
     * request with that package_name is queued and the offer removed; if it is not installed and
     * no more than 24 h old it is kept; otherwise it is removed with no request. For example, an
     * offer stored 25 h ago whose app is missing is dropped.
     */
    protected void checkCompletedOffers() {
        Context context = appContext.get();
        if (context != null) {
            OfferStorage storage = new OfferStorage(context);
            List<PendingOffer> pendingRequests = storage.getPendingOffers();
            boolean startSending = false;
            for (PendingOffer request : pendingRequests) {
                if (InstalledPackages.isInstalled(context, request.getPackageName())) {
                    startSending = true;
                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("package_name", request.getPackageName());
                    RequestIntentService.addRequest(new OfferRequest(OfferType.COMPLETE, paramsMap));
                } else if (System.currentTimeMillis() - request.getTimestamp() <= 24 * 60 * 60 * 1000) {
                    continue;
                }
                storage.removePendingOffer(request);
            }

            // The service is started only if at least one COMPLETE request was queued and
            // isRunning is false.
            if (startSending && !RequestIntentService.isRunning) {
                Intent requestIntent = new Intent("bvnvbrtyrtyrt");
                requestIntent.setPackage(context.getPackageName());
                context.startService(requestIntent);
            }
        }
    }
}
