/*
 * Checks the Payouts tab of MainActivity: the grid of six gift cards and the buy flow. That flow
 * runs from a card tap through the network check and the balance check to the pay-type picker and
 * the confirm dialog. setUp builds a new activity for each test, lays out the card list so its
 * children exist, and keeps PayoutsFragment's child fragment manager, where every payout dialog is
 * looked up. The first card costs 25000 coins, so each balance is set just below or exactly at
 * that price.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.MainActivity;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.DialogType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.PayType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.PayoutsFragment;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Payouts tab: the gift cards and the payout request. */
@RunWith(RobolectricTestRunner.class)
public class PayoutsTest {

    private MainActivity main;
    private RecyclerView cards;
    private FragmentManager dialogs;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without a layout pass the RecyclerView has no child views, and getChildAt would return
        // null.
        cards = AppHost.laidOut((RecyclerView) main.findViewById(R.id.fragment_payouts_recycler_view));
        // If more than one PayoutsFragment is attached, the last one found wins. If none is
        // attached, dialogs stays null.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PayoutsFragment) {
                dialogs = fragment.getChildFragmentManager();
            }
        }
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSixGiftCardsInTwoColumns() {
        assertEquals(6, cards.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) cards.getLayoutManager()).getSpanCount());
        // Child 0 must be the $25 card priced at 25000 coins, and child 5 the $500 card.
        assertEquals("$25", text(cards.getChildAt(0), R.id.item_gift_card_price_text_view));
        assertEquals("25000\ncoins", text(cards.getChildAt(0), R.id.item_gift_card_coins_text_view));
        assertEquals("$500", text(cards.getChildAt(5), R.id.item_gift_card_price_text_view));
    }

    @Test
    public void aTapChecksTheNetworkThenTheBalance() {
        AppHost.setOnline(false);
        AppHost.click(cards.getChildAt(0));
        AppHost.click(AppHost.dialog(dialogs, DialogType.NO_INTERNET_CONNECTION)
                .findViewById(R.id.dialog_base_one_positive_button_text_view));

        AppHost.setOnline(true);
        // 24999 is one coin short of 25000, so the tap must open NO_BUY instead of the picker. Its
        // button must move the pager to index 1.
        AppPreferences.addBalance(24999);
        AppHost.click(cards.getChildAt(0));
        Dialog noBuy = AppHost.dialog(dialogs, DialogType.NO_BUY);
        assertEquals("You need more coins for the $25 gift card.", text(noBuy.getWindow().getDecorView(), R.id.dialog_base_message_text_view));
        AppHost.click(noBuy.findViewById(R.id.dialog_base_one_positive_button_text_view));
        assertEquals("the Offers tab", 1, ((ViewPager) main.findViewById(R.id.activity_main_view_pager)).getCurrentItem());
    }

    /**
     * The picker's list is laid out on every call, because a click on a child that was never laid
     * out would hit null. index is the position in that list.
     */
    private Dialog pickPayType(int index) {
        Dialog picker = AppHost.dialog(dialogs, DialogType.REWARD_CARD);
        RecyclerView payTypes = AppHost.laidOut((RecyclerView) picker.findViewById(R.id.dialog_reward_card_recycler_view));
        AppHost.click(payTypes.getChildAt(index));
        return picker;
    }

    @Test
    public void aBalanceEqualToThePriceBuysThroughThePayTypePicker() {
        AppPreferences.addBalance(25000);
        AppHost.click(cards.getChildAt(0));

        // Picking position 3 and then position 1 must leave exactly one PayType selected, PAYTM at
        // position 1. The check marks must follow: visible on 1, invisible on 3.
        Dialog picker = pickPayType(3);
        pickPayType(1);
        for (PayType payType : PayType.values()) {
            assertEquals(payType.name(), payType == PayType.PAYTM, payType.isSelected());
        }
        RecyclerView payTypes = picker.findViewById(R.id.dialog_reward_card_recycler_view);
        assertEquals(View.VISIBLE, payTypes.getChildAt(1).findViewById(R.id.item_pay_card_select_image_view).getVisibility());
        assertEquals(View.INVISIBLE, payTypes.getChildAt(3).findViewById(R.id.item_pay_card_select_image_view).getVisibility());
        AppHost.click(picker.findViewById(R.id.dialog_reward_card_button_text_view));

        Dialog buy = AppHost.dialog(dialogs, DialogType.BUY);
        assertEquals("Request a $25 payout to Paytm?", text(buy.getWindow().getDecorView(), R.id.dialog_base_message_text_view));
        // The negative button cancels, so the balance stays at 25000.
        AppHost.click(buy.findViewById(R.id.dialog_base_two_negative_button_text_view));
        assertEquals(25000, AppPreferences.getBalance());

        // The second pass picks position 0 and confirms. 25000 minus the 25000 price leaves 0, and
        // the toolbar must show it without a resume.
        AppHost.click(cards.getChildAt(0));
        pickPayType(0);
        AppHost.click(AppHost.dialog(dialogs, DialogType.REWARD_CARD).findViewById(R.id.dialog_reward_card_button_text_view));
        AppHost.click(AppHost.dialog(dialogs, DialogType.BUY).findViewById(R.id.dialog_base_two_positive_button_text_view));
        assertEquals(0, AppPreferences.getBalance());
        assertEquals("0", ((TextView) main.findViewById(R.id.toolbar_balance_text_view)).getText().toString());
    }

    @Test
    public void closingThePickerWithoutAPickAsksForNothing() {
        AppPreferences.addBalance(25000);
        AppHost.click(cards.getChildAt(0));

        // Pressing the picker's button before any pay type is chosen must close the picker without
        // opening BUY.
        AppHost.click(AppHost.dialog(dialogs, DialogType.REWARD_CARD).findViewById(R.id.dialog_reward_card_button_text_view));

        assertNull(AppHost.dialog(dialogs, DialogType.REWARD_CARD));
        assertNull(AppHost.dialog(dialogs, DialogType.BUY));
    }
}
