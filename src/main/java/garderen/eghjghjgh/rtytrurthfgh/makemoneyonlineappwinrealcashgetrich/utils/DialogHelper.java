/*
 * Builds and shows each dialog of the app from its DialogType. Most go through MainDialog.Builder,
 * which is given the type's title, message and button string resources, and a few use their own
 * dialog classes. Each dialog is shown with the DialogType enum name as its fragment tag, so a
 * FragmentManager lookup by that name finds it. Only the quit and buy dialogs set two buttons and
 * a negative button text; the rest show a single positive button.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.DialogType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs.MainDialog;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs.NoAvailableSpinDialog;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs.RateUsDialog;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs.RewardCardDialog;

public class DialogHelper {

    /**
     * A two-button confirm, so its negative text must be set or the second button would have no
     * label.
     */
    public static void showQuitDialog(Context context, FragmentManager manager) {
        new MainDialog.Builder()
                .setTwoButton(true)
                .setTitle(context.getString(DialogType.QUIT.getTitleRes()))
                .setMessage(context.getString(DialogType.QUIT.getMessageRes()))
                .setDialogType(DialogType.QUIT)
                .setPositiveButtonText(context.getString(DialogType.QUIT.getPositiveRes()))
                .setNegativeButtonText(context.getString(DialogType.QUIT.getNegativeRes()))
                .build()
                .show(manager, DialogType.QUIT.name());
    }

    public static void showBalanceDialog(Context context, FragmentManager manager, int balance) {
        new MainDialog.Builder()
                .setTwoButton(false)
                .setTitle(context.getString(DialogType.BALANCE.getTitleRes()))
                .setMessage(context.getString(DialogType.BALANCE.getMessageRes(), balance))
                .setDialogType(DialogType.BALANCE)
                .setPositiveButtonText(context.getString(DialogType.BALANCE.getPositiveRes()))
                .build()
                .show(manager, DialogType.BALANCE.name());
    }

    public static void showCongratulationsDialog(Context context, FragmentManager manager, int amount) {
        new MainDialog.Builder()
                .setTwoButton(false)
                .setTitle(context.getString(DialogType.CONGRATULATIONS.getTitleRes()))
                .setMessage(context.getString(DialogType.CONGRATULATIONS.getMessageRes(), amount))
                .setDialogType(DialogType.CONGRATULATIONS)
                .setPositiveButtonText(context.getString(DialogType.CONGRATULATIONS.getPositiveRes()))
                .build()
                .show(manager, DialogType.CONGRATULATIONS.name());
    }

    public static void showNoAvailableSpinsDialog(Context context, FragmentManager manager) {
        // context is unused; this dialog class supplies its own content.
        new NoAvailableSpinDialog().show(manager, DialogType.NO_AVAILABLE_SPINS.name());
    }

    public static void showBuyDialog(Context context, FragmentManager manager, int amount, int itemNameRes) {
        new MainDialog.Builder()
                .setTwoButton(true)
                .setTitle(context.getString(DialogType.BUY.getTitleRes()))
                .setMessage(context.getString(DialogType.BUY.getMessageRes(), amount, context.getString(itemNameRes)))
                .setDialogType(DialogType.BUY)
                .setPositiveButtonText(context.getString(DialogType.BUY.getPositiveRes()))
                .setNegativeButtonText(context.getString(DialogType.BUY.getNegativeRes()))
                .build()
                .show(manager, DialogType.BUY.name());
    }

    public static void showNoBuyDialog(Context context, FragmentManager manager, int amount) {
        new MainDialog.Builder()
                .setTwoButton(false)
                .setTitle(context.getString(DialogType.NO_BUY.getTitleRes()))
                .setMessage(context.getString(DialogType.NO_BUY.getMessageRes(), amount))
                .setDialogType(DialogType.NO_BUY)
                .setPositiveButtonText(context.getString(DialogType.NO_BUY.getPositiveRes()))
                .build()
                .show(manager, DialogType.NO_BUY.name());
    }

    public static void showRewardCardDialog(Context context, FragmentManager manager) {
        // Uses its own dialog class; only the tag comes from DialogType.
        new RewardCardDialog().show(manager, DialogType.REWARD_CARD.name());
    }

    public static void showRateUsDialog(Context context, FragmentManager manager) {
        // Uses its own dialog class; context is unused.
        new RateUsDialog().show(manager, DialogType.RATE_US.name());
    }

    public static void showSorryRateUsDialog(Context context, FragmentManager manager) {
        new MainDialog.Builder()
                .setTwoButton(false)
                .setTitle(context.getString(DialogType.SORRY_RATE_US.getTitleRes()))
                .setMessage(context.getString(DialogType.SORRY_RATE_US.getMessageRes()))
                .setDialogType(DialogType.SORRY_RATE_US)
                .setPositiveButtonText(context.getString(DialogType.SORRY_RATE_US.getPositiveRes()))
                .build()
                .show(manager, DialogType.SORRY_RATE_US.name());
    }

    public static void showDailyRewardDialog(Context context, FragmentManager manager) {
        new MainDialog.Builder()
                .setTwoButton(false)
                .setTitle(context.getString(DialogType.DAILY_REWARD.getTitleRes()))
                .setMessage(context.getString(DialogType.DAILY_REWARD.getMessageRes()))
                .setDialogType(DialogType.DAILY_REWARD)
                .setPositiveButtonText(context.getString(DialogType.DAILY_REWARD.getPositiveRes()))
                .build()
                .show(manager, DialogType.DAILY_REWARD.name());
    }

    public static void showNoInternetDialog(Context context, FragmentManager manager) {
        // A single-button notice whose fragment tag is NO_INTERNET_CONNECTION.
        new MainDialog.Builder()
                .setTwoButton(false)
                .setTitle(context.getString(DialogType.NO_INTERNET_CONNECTION.getTitleRes()))
                .setMessage(context.getString(DialogType.NO_INTERNET_CONNECTION.getMessageRes()))
                .setDialogType(DialogType.NO_INTERNET_CONNECTION)
                .setPositiveButtonText(context.getString(DialogType.NO_INTERNET_CONNECTION.getPositiveRes()))
                .build()
                .show(manager, DialogType.NO_INTERNET_CONNECTION.name());
    }

}
