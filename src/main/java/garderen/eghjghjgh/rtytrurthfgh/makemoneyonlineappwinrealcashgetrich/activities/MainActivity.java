/*
 * Runs the main screen: three pages (payouts, offers, spin) in a pager wired to a tab strip, plus
 * a toolbar that shows the balance stored in AppPreferences. The activity listens to the dialogs
 * opened through DialogHelper, and onResult, onItemSelected and onItemDismissed update stored
 * preferences, the balance or navigation once a dialog answers. The ad manager is created in
 * onCreate, refreshed in onResume and stopped in onPause. onAction rereads the balance so any
 * change is shown. Intents from launch and from onNewIntent both pass through handleIntent.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mkmnnln.wnrlcsh.gtrch.R;

import java.util.concurrent.TimeUnit;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.base.BaseActivity;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.b.ClickListener;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.b.SelectionListener;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.adapters.TabPagerAdapter;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.DialogType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.PushType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.AdManager;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.AppPreferences;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.DialogHelper;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.TimerManager;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs.listeners.ItemListener;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs.listeners.ResultListener;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.OffersFragment;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.PayoutsFragment;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.SpinFragment;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.callbacks.FragmentHost;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.NetworkUtils;

public class MainActivity extends BaseActivity implements ClickListener, SelectionListener, ResultListener, ItemListener, FragmentHost {
    /**
     * These are set by MainActivity_ViewBinding when the base onCreate calls ButterKnife.bind, so
     * they are ready before the rest of onCreate runs.
     */
    @BindView(R.id.activity_main_view_pager)
    ViewPager vpMain;
    @BindView(R.id.activity_main_tab_layout)
    TabLayout tlMain;
    @BindView(R.id.toolbar_balance_text_view)
    TextView tvBalance;

    /**
     * Created in onCreate and handed out through getPresenter. onResume and onPause call it
     * without a null check, so it must exist before they run.
     */
    private AdManager presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pages are added in this order, and onSelected passes its position straight to the pager.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new PayoutsFragment(), getString(R.string.tab_title_payouts));
        adapter.addFragment(new OffersFragment(), getString(R.string.tab_title_offers));
        adapter.addFragment(new SpinFragment(), getString(R.string.tab_title_spin));

        vpMain.setAdapter(adapter);
        tlMain.setupWithViewPager(vpMain);

        presenter = new AdManager(this);

        // Scheduled on every creation of the activity. An intent carrying the DAY_PUSH type is
        // handled by handleIntent.
        TimerManager.scheduleNotification(this, PushType.DAY_PUSH);

        handleIntent(getIntent());

        // Ask for a rating after three days in three-day mode, otherwise after a week
        if (AppPreferences.isThreeDayRateUs() && AppPreferences.getEnterAppCounter() >= 3) {
            if (System.currentTimeMillis() - AppPreferences.getTimeRateUs() > TimeUnit.DAYS.toMillis(3)) {
                DialogHelper.showRateUsDialog(this, getSupportFragmentManager());
            }
        } else if (AppPreferences.isShowRateUs()) {
            if (System.currentTimeMillis() - AppPreferences.getTimeRateUs() > TimeUnit.DAYS.toMillis(7)) {
                DialogHelper.showRateUsDialog(this, getSupportFragmentManager());
            }
        }
    }

    private void handleIntent(Intent intent) {
        if (intent != null) {
            // The default -1 is used when the extra is absent, and PushType decides what it maps
            // to. Only DAY_PUSH opens the daily reward dialog.
            PushType type = PushType.fromId(intent.getIntExtra("KEY_TYPE_PUSH", -1));
            if (type == PushType.DAY_PUSH) {
                DialogHelper.showDailyRewardDialog(this, getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly. Leaving goes through the quit dialog, whose
        // QUIT answer arrives in onResult.
        DialogHelper.showQuitDialog(this, getSupportFragmentManager());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @OnClick(R.id.toolbar_balance_text_view)
    protected void balanceClick() {
        // Without a network only a notice is shown. Otherwise the balance dialog receives the
        // current stored balance.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            DialogHelper.showNoInternetDialog(this, getSupportFragmentManager());
        } else {
            DialogHelper.showBalanceDialog(this, getSupportFragmentManager(), AppPreferences.getBalance());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, so the toolbar picks up balance changes made while
        // the activity was paused.
        presenter.refreshAds();
        onAction();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.stopOffers();
    }

    @Override
    protected int getContainerId() {
        // The value is 0 because this screen never calls showFragment; its pages come from the
        // pager adapter instead.
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public AdManager getPresenter() {
        return presenter;
    }

    @Override
    public void onAction() {
        tvBalance.setText(String.valueOf(AppPreferences.getBalance()));
    }

    @Override
    public void onSelected(int position) {
        vpMain.setCurrentItem(position);
    }

    @Override
    public void onResult(DialogType type) {
        // QUIT ends the process. DAILY_REWARD adds 15 to the stored balance and refreshes the
        // toolbar, so 100 becomes 115. BALANCE asks the ad manager to show offers. Any other type
        // does nothing.
        switch (type) {
            case QUIT:
                System.exit(0);
                finish();
                break;
            case DAILY_REWARD:
                AppPreferences.addBalance(15);
                onAction();
                break;
            case BALANCE:
               presenter.showMyOffers();
                break;
        }
    }

    @Override
    public void onItemSelected(DialogType type, int selectedItem) {
        // Choices up to 3 restart the rating timer and show the apology dialog. Choices above 3
        // turn the prompt off and open the app's store page. So a choice of 2 waits another
        // period, while 5 goes to the store.
        if (selectedItem <= 3) {
            AppPreferences.setTimeRateUs(System.currentTimeMillis());
            DialogHelper.showSorryRateUsDialog(this, getSupportFragmentManager());
        } else {
            AppPreferences.setShowRateUs(false);
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // These flags keep the store page out of this activity's history and open it in a
            // separate task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException ex) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        // Three-day mode ends whichever way the user chose, so any later prompt uses the seven-day
        // rule.
        AppPreferences.setThreeDayRateUs(false);
    }

    @Override
    public void onItemDismissed(DialogType dialogType) {
        // A dismissal counts as a shown prompt. The timer restarts, and the seven-day rule applies
        // to the next one.
        AppPreferences.setTimeRateUs(System.currentTimeMillis());
        AppPreferences.setThreeDayRateUs(false);
    }

    @Override
    public void onDismissed(DialogType dialogType) {

    }
}
