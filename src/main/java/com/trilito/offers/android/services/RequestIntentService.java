/*
 * Drains a static queue of OfferRequests on the IntentService worker thread, sending each in turn
 * and writing any that fail to OfferStorage's database. The isRunning flag is true only while a
 * drain is in progress, and the finally block clears it even when a send throws.
 */
package com.trilito.offers.android.services;

import android.app.IntentService;
import android.content.Intent;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.OfferRequest;
import unnamed.OfferStorage;

/**
 * Sends the queued requests one by one. A request that fails is saved, and the next init sends it
 * again.
 */
public class RequestIntentService extends IntentService {

    /**
     * A concurrent queue, so requests can be added from other threads while the worker polls it.
     */
    private static final Queue<OfferRequest> requests = new ConcurrentLinkedQueue<>();

    public static volatile boolean isRunning = false;

    public RequestIntentService() {
        super("RequestIntentService");
    }

    public static void addRequest(OfferRequest request) {
        requests.add(request);
    }

    public static void addRequests(List<OfferRequest> newRequests) {
        requests.addAll(newRequests);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        isRunning = true;
        try {
            OfferRequest request;
            while ((request = requests.poll()) != null) {
                if (!request.send(this)) {
                    // When send returns false, the request is kept in the database rather than
                    // retried in this loop.
                    request.persist(new OfferStorage(this).getWritableDatabase());
                }
            }
        } finally {
            isRunning = false;
        }
    }
}
