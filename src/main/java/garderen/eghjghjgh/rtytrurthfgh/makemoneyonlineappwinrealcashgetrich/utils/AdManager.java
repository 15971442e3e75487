/*
 * Gathers several ad and offer-wall providers behind one object owned by MainActivity, and adds to
 * the AppPreferences balance from their reward callbacks. The providers are created only if
 * AppPreferences.isShown() is true when the object is built, and each show, refresh and stop
 * method checks that flag again. Reward-capable show methods set rewardRequested before
 * displaying. The AppLovin verification and AdColony close callbacks then set rewardGranted and
 * add 20, and refreshAds later clears both flags and shows a toast once. showAdOfType picks an
 * order of video providers and tries each in turn until one shows.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.fyber.h.h;
import com.ironsource.c.f.g;
import com.ironsource.c.l;
import com.mkmnnln.wnrlcsh.gtrch.R;
import com.trilito.offers.android.OffersManager;
import com.trilito.offers.android.model.RewardItem;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.ads.AdColonyManager;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.ads.AppLovinManager;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.ads.FyberManager;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.ads.IronSourceManager;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.ads.StartAppManager;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.ads.TrilitoOffersManager;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.MainActivity;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.OfferType;

import java.util.List;
import java.util.Map;

public class AdManager {


    /**
     * Provider wrappers stay null unless initAds ran in the constructor, which is why the show
     * methods null-check them.
     */
    private IronSourceManager superSonic;
    private AdColonyManager interstitialAds;
    private AppLovinManager appLovin;
    private TrilitoOffersManager myOffers;
    private FyberManager fyberOffers;
    private StartAppManager videoAds;

    private MainActivity activity;
    /**
     * Set by every reward-capable show call, including calls that then fail to show, so the latest
     * call decides whether a later callback credits.
     */
    private boolean rewardRequested;
    /**
     * Set only by the AppLovin and AdColony reward paths; refreshAds reads it together with
     * rewardRequested and resets both.
     */
    private boolean rewardGranted;

    public AdManager(MainActivity activity) {
        this.activity = activity;
        // When isShown() is false at construction, no provider is created and every show method
        // returns false.
        if(AppPreferences.isShown()) {
            initAds();
        }
    }

    private void initAds() {
        // StartApp gets the no-op callback, so nothing from it changes the balance.
        videoAds = new StartAppManager(activity, AdManager::noOp);
        appLovin = new AppLovinManager(activity, new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
            }
        }, new AppLovinAdRewardListener() {
            @Override
            public void userRewardVerified(AppLovinAd appLovinAd, Map map) {
                // Credits a flat 20 only when the last show call asked for a reward; rewardGranted
                // becomes true because rewardRequested is true inside this branch.
                if(rewardRequested) {
                    rewardGranted = rewardRequested;
                    AppPreferences.addBalance(20);
                }
            }

            @Override
            public void userOverQuota(AppLovinAd appLovinAd, Map map) {

            }

            @Override
            public void userRewardRejected(AppLovinAd appLovinAd, Map map) {

            }

            @Override
            public void validationRequestFailed(AppLovinAd appLovinAd, int i) {

            }

            @Override
            public void userDeclinedToViewAd(AppLovinAd appLovinAd) {

            }
        }, new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd) {

            }

            @Override
            public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {

            }
        });
        myOffers = new TrilitoOffersManager(activity, AdManager::addOfferPoints);
        superSonic = new IronSourceManager(activity, new g() {
            @Override
            public void a() {

            }

            @Override
            public boolean a(int i, int i1, boolean b) {
                // Credits the first int only when it is nonzero and the flag is true; the second
                // int is unused, and true is returned in every case.
                if(i != 0 && b) {
                    AppPreferences.addBalance(i);
                }
                return true;
            }

            @Override
            public void a(com.ironsource.c.d.b_2 error) {

            }

            @Override
            public void b(com.ironsource.c.d.b_2 error) {

            }

            @Override
            public void b() {

            }

            @Override
            public void a(boolean b) {

            }

            @Override
            public void a(boolean b, com.ironsource.c.d.b_2 error) {

            }
        });
        interstitialAds = new AdColonyManager(activity, new AdColonyInterstitialListener() {

            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                Log.d("XXXAdManager", "onRequestFilled: ");
                // Keeps the filled ad so showInterstitial can display it and refreshAds can check
                // whether it has expired.
                interstitialAds.setInterstitial(ad);
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                Log.d("XXXAdManager", "onRequestNotFilled: ");
            }

            @Override
            public void onOpened(AdColonyInterstitial ad){
                Log.d("XXXAdManager", "onOpened: ");
            }

            @Override
            public void onClosed(AdColonyInterstitial ad){
                Log.d("XXXAdManager", "onClosed: ");
                // Requests the next interstitial right away so one is ready, then credits 20 on
                // close whenever a reward was requested.
                interstitialAds.requestAd();
                if(rewardRequested) {
                    rewardGranted = rewardRequested;
                    AppPreferences.addBalance(20);
                }
            }

            @Override
            public void onIAPEvent(AdColonyInterstitial ad, String product_id, int engagement_type){
                Log.d("XXXAdManager", "onIAPEvent: ");
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                Log.d("XXXAdManager", "onExpiring: ");
            }

            @Override
            public void onLeftApplication(AdColonyInterstitial ad) {
                Log.d("XXXAdManager", "onLeftApplication: ");
            }

            @Override
            public void onClicked(AdColonyInterstitial ad) {
                Log.d("XXXAdManager", "onClicked: ");
            }

        });

        fyberOffers = new FyberManager(activity, new h() {
            @Override
            public void a(com.fyber.d.b_2 response) {
                //handle response
                int delta = (int) response.a();
                // Amounts of 0 or exactly 500 are ignored.
                if(delta == 0 || delta == 500) return;
                // Credits only when no reward is pending; for example, a delta of 30 adds 30 when
                // rewardRequested is false and nothing when showFyberVideo(true) set it.
                if(!rewardRequested) AppPreferences.addBalance(delta);
            }

            @Override
            public void a(com.fyber.d.a_2 error) {

            }

            @Override
            public void a(com.fyber.h.e_2 e) {

            }
        });
    }

    /**
     * Sums getAmount() over all items; an empty list adds 0.
     */
    private static void addOfferPoints(List<RewardItem> rewards) {
        int points = 0;
        for (RewardItem rewardItem : rewards) {
            points += rewardItem.getAmount();
        }
        // All items go into one addBalance call; for example, amounts 10 and 15 add 25.
        AppPreferences.addBalance(points);
    }


    /**
     * Passed as the StartApp callback so that provider triggers no action here.
     */
    private static void noOp() {
    }



    /**
     * Meant to run when the activity returns to the front: it reloads a missing or expired
     * interstitial, restarts the offers manager and settles any granted reward.
     */
    public void refreshAds() {
        if(!AppPreferences.isShown()) return;
        if(interstitialAds.getInterstitial() == null || interstitialAds.getInterstitial().isExpired()) {
            interstitialAds.requestAd();
        }
        OffersManager.start(activity);
        // Both flags must be true, and both are cleared here, so each granted reward shows the
        // toast once.
        if(rewardRequested && rewardGranted) {
            rewardGranted = false;
            rewardRequested = false;
            showRewardToast();
        }
    }

    private void showRewardToast() {
        // Any Throwable from building or showing the toast is swallowed so refreshAds keeps
        // running.
        try {
            if(activity == null) return;
            b.a.a.b_2.b(activity, activity.getString(R.string.toast_reward_video), Toast.LENGTH_SHORT, true).show();
        } catch (Throwable e) {
        }
    }

    public void stopOffers() {
        if(!AppPreferences.isShown()) return;
        OffersManager.cancelPending();
    }

    //Reward enabled ads

    public boolean showAppLovinVideo(boolean reward) {
        if(!AppPreferences.isShown() || appLovin == null || !appLovin.isConfigured()) return false;
        // Set before showAd, so a failed show still leaves the request flag at this value.
        rewardRequested = reward;
        return appLovin.showAd();
    }

    public boolean showInterstitial(boolean reward) {
        if(!AppPreferences.isShown() || interstitialAds == null || !interstitialAds.isConfigured()) return false;
        rewardRequested = reward;
        // With no filled interstitial this returns false, but rewardRequested has already been
        // overwritten.
        if(interstitialAds.getInterstitial() != null) {
            interstitialAds.getInterstitial().show();
            return true;
        }
        return false;
    }

    public boolean showFyberOfferWall() {
        if(!AppPreferences.isShown() || fyberOffers == null || !fyberOffers.isConfigured()) return false;
        Intent offerWallIntent = fyberOffers.getOfferWallIntent();
        if(offerWallIntent != null) {
            // The offer wall's result comes back to MainActivity's onActivityResult with request
            // code 8.
            activity.startActivityForResult(offerWallIntent, 8);
            return true;
        }
        return false;
    }

    public boolean showFyberVideo(boolean reward) {
        if(!AppPreferences.isShown() || fyberOffers == null || !fyberOffers.isConfigured()) return false;
        rewardRequested = reward;
        Intent offersIntent = fyberOffers.getOffersIntent();
        if(offersIntent != null) {
            // Uses request code 888, which tells this result apart from the offer wall's 8.
            activity.startActivityForResult(offersIntent, 888);
            return true;
        }
        return false;
    }

    public void showAdOfType(OfferType offerType) {
        // Each video type tries itself first and then the other two; for example, FYBER_VIDEO
        // tries Fyber, then AppLovin, then AdColony. The other types have no fallback, and their
        // return value is dropped.
        switch (offerType) {
            case APPLOVIN:
                showFirstAvailable(true, new OfferType[]{
                        OfferType.APPLOVIN,
                        OfferType.FYBER_VIDEO,
                        OfferType.ADCOLONY
                });
                break;
            case FYBER_VIDEO:
                showFirstAvailable(true, new OfferType[]{
                        OfferType.FYBER_VIDEO,
                        OfferType.APPLOVIN,
                        OfferType.ADCOLONY,
                });
                break;
            case ADCOLONY:
                showFirstAvailable(true, new OfferType[]{
                        OfferType.ADCOLONY,
                        OfferType.FYBER_VIDEO,
                        OfferType.APPLOVIN
                });
                break;
            case FYBER_OFFER:
                showFyberOfferWall();
                break;
            case MY_OFFERS:
                showMyOffers();
                break;
            case SUPER_SONIC:
                showSuperSonic();
                break;
        }
    }

    /**
     * Goes through the array in order and stops at the first provider that shows. Types other than
     * the three video types are skipped, and an empty array or an all-failed pass returns false.
     */
    public boolean showFirstAvailable(boolean reward, OfferType[] offerTypes) {
        for (int i = 0; i < offerTypes.length; i++) {
            switch (offerTypes[i]) {
                case ADCOLONY:
                    if(showInterstitial(reward)) return true;
                    break;
                case APPLOVIN:
                    if(showAppLovinVideo(reward)) return true;
                    break;
                case FYBER_VIDEO:
                    if(showFyberVideo(reward)) return true;
                    break;
            }
        }
        return false;
    }

    //Reward disabled ads

    public boolean showSuperSonic() {
        if(!AppPreferences.isShown() || superSonic == null || !superSonic.isConfigured()) return false;
        // Returns true once l.a() has been called, without checking any result from it.
        l.a();
        return true;
    }

    public boolean showMyOffers() {
        if(!AppPreferences.isShown() || myOffers == null || !myOffers.isConfigured()) return false;
        // Opens the Trilito offer wall; points come back through addOfferPoints, which was given
        // to TrilitoOffersManager.
        OffersManager.openOfferWall();
        return true;
    }
}
