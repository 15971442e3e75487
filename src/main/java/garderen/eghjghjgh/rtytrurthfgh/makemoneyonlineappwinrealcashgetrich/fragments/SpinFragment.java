/*
 * Runs a prize wheel backed by three stored preferences: a ticket count, a grant flag and a game
 * timer. On resume the tries label is refreshed, and five tickets are granted once the 30-minute
 * cooldown has passed and the grant flag is clear. A spin click that is off cooldown, has tickets
 * and is online picks a prize by cumulative chance, animates the wheel to that prize and then
 * shows a congratulations dialog. That dialog's result credits the prize and uses a ticket; on the
 * last ticket it also starts the cooldown and schedules a notification. The spinning flag blocks
 * new spins from the start of the animation until that result arrives.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs.listeners.ResultListener;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.base.BaseOfferFragment;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.AppPreferences;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.DialogHelper;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.TimerManager;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.DialogType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.GameTier;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.OfferType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.PushType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class SpinFragment extends BaseOfferFragment implements ResultListener {
    @BindView(R.id.fragment_spin_image_view)
    ImageView ivSpin;
    @BindView(R.id.fragment_spin_tries_text_view)
    TextView tvTries;


    /**
     * Set when an animation starts and cleared only in the CONGRATULATIONS result, so trySpin
     * ignores clicks in between.
     */
    private boolean spinning;
    /**
     * Static, so every instance shares one list, copied once from GameTier.getAvailable() when the
     * class loads; its order fixes both the chance ranges and the wheel segments.
     */
    private static List<GameTier> prizes = new ArrayList<>(GameTier.getAvailable());
    /**
     * Start angle of the next animation, kept in the range 0 to 359 by the modulo applied after
     * each spin.
     */
    private float currentRotation = 0;
    /**
     * Chosen in spin and read again both when the animation ends and when the dialog result
     * arrives.
     */
    private GameTier winningPrize;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spin;
    }


    private void refreshTries() {
        // Grants at most once per cycle: the flag is set when the five tickets are given and
        // cleared only when the last ticket is used.
        if (!isOnCooldown() && !AppPreferences.isGetTicketGame()) {
            AppPreferences.setGetTicketGame(true);
            AppPreferences.setTicketGame(5);
        }
        tvTries.setText(getString(R.string.free_tries, AppPreferences.getTicketGame()));
    }

    @OnClick(R.id.fragment_spin_more_coins_text_view)
    protected void moreCoinsClick() {
        // Asks the host to select index 1.
        getSelectionListener().onSelected(1);
    }

    @OnClick(R.id.fragment_spin_hot_offer_text_view)
    protected void hotOfferClick() {
        if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
            DialogHelper.showNoInternetDialog(requireActivity(), getChildFragmentManager());
            return;
        }
        getPresenter().showMyOffers();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume lets the grant happen when the user comes back after the
        // cooldown has ended.
        refreshTries();
    }

    // Spinning stays locked for 30 minutes after the stored game timer.
    private boolean isOnCooldown() {
        long timer = AppPreferences.getGameTimer();
        // 60000 * 30 is 1,800,000 ms, which fits in an int before it is widened by the long
        // addition; a timer stored at T keeps the cooldown until the clock passes T + 1,800,000.
        return timer + 60000 * 30 > System.currentTimeMillis();
    }

    @OnClick(R.id.fragment_spin_button_text_view)
    protected void spinClick() {
        // The cooldown is tested before tickets, so only a cooldown shows a dialog; a click with
        // zero tickets outside the cooldown does nothing.
        if (isOnCooldown()) {
            DialogHelper.showNoAvailableSpinsDialog(requireActivity(), getChildFragmentManager());
            return;
        }
        trySpin();
    }


    private void trySpin() {
        // A click during an animation, or with zero tickets, returns without any message.
        if (spinning || AppPreferences.getTicketGame() == 0) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
            DialogHelper.showNoInternetDialog(requireActivity(), getChildFragmentManager());
            return;
        }
        spin();
    }

    private void spin() {
        // Choose the prize based on given chances.
        // We generate a floating point number between 0 and 1.
        double number = Math.random();
        double sofar = 0;
        // The first prize is the fallback, kept if number exceeds the sum of all chances.
        winningPrize = prizes.get(0);

        // With chances 0.5, 0.3 and 0.2 and number 0.65, the running sums are 0.5 and then 0.8, so
        // the second prize wins.
        for (GameTier prize : prizes) {
            sofar += prize.getChance();
            if (number <= sofar) {
                winningPrize = prize;
                break;
            }
        }

        // prizes must be non-empty, or get(0) and the division here fail.
        final int prizeIndex = prizes.indexOf(winningPrize);

        // Integer division truncates the segment angle; for example, index 2 of 8 prizes gives
        // -(720 / 8) + 1080 = 990 degrees, three full turns less that prize's segment.
        final float rotateBy = -(prizeIndex * 360 / prizes.size()) + 360 * 3;

        // Rotates about the image centre, 0.5 of its own size on both axes, from the last resting
        // angle to the absolute angle rotateBy.
        final RotateAnimation rotateAnim = new RotateAnimation(
                currentRotation, rotateBy,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Filling after the end keeps the wheel at its final angle, which currentRotation then
        // records as the next start angle.
        rotateAnim.setFillEnabled(true);
        rotateAnim.setFillBefore(true);
        rotateAnim.setFillAfter(true);
        // Duration of the animation in milliseconds.
        rotateAnim.setDuration(2000);
        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The prize is credited only when the dialog's result reaches onResult; nothing is
                // credited here.
                DialogHelper.showCongratulationsDialog(requireActivity(), getChildFragmentManager(), winningPrize.getAmount());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ivSpin.startAnimation(rotateAnim);
        // Stored modulo 360, so 990 becomes 270, the same on-screen angle, and the next spin
        // starts from it.
        currentRotation = rotateBy % 360;
        // startAnimation returns at once and the end callback comes later, so the flag covers the
        // whole animation.
        spinning = true;
    }

    private void requestOffers() {
        // Called after each credited spin, passing false and these three offer types to the
        // presenter.
        getPresenter().showFirstAvailable(false, new OfferType[]{OfferType.APPLOVIN, OfferType.ADCOLONY,
                OfferType.FYBER_VIDEO});
    }

    @Override
    public void onResult(DialogType type) {
        switch (type) {
            case CONGRATULATIONS:
                spinning = false;
                // Credits the prize and uses a ticket; refreshTries then runs while the grant flag
                // is still set, so it only updates the label.
                AppPreferences.addBalance(winningPrize.getAmount());
                AppPreferences.useTicket();
                getClickListener().onAction();
                refreshTries();
                if (AppPreferences.getTicketGame() == 0) {
                    // The cooldown starts when the last ticket is used, so isOnCooldown blocks
                    // spins for the next 30 minutes.
                    AppPreferences.setGameTimer(System.currentTimeMillis());
                    // Clears the grant flag, so five tries are granted again once the cooldown ends.
                    AppPreferences.setGetTicketGame(false);
                    TimerManager.scheduleNotification(getActivity(), PushType.GAME_PUSH);
                }
                requestOffers();
                break;
            case NO_AVAILABLE_SPINS:
                // Asks the host to select index 1.
                getSelectionListener().onSelected(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismissed(DialogType type) {

    }
}
