/*
 * A non-cancelable dialog fragment that shows a title, a message and either one or two buttons,
 * all read from its arguments bundle. Builder fills that bundle, and onCreateDialog inflates the
 * layout, binds the views and then applies the arguments to them. Each button reports the stored
 * DialogType to a ResultListener if one is found, then dismisses the dialog. A positive button
 * calls onResult, and the negative button calls onDismissed.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.DialogType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs.listeners.ResultListener;

public class MainDialog extends DialogFragment {

    /**
     * Bundle keys shared by Builder, which writes them, and applyArguments, which reads them. The
     * two background keys are only read.
     */
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_MESSAGE = "KEY_MESSAGE";
    private static final String KEY_POSITIVE_BUTTON_TEXT = "KEY_POSITIVE_BUTTON_TEXT";
    private static final String KEY_NEGATIVE_BUTTON_TEXT = "KEY_NEGATIVE_BUTTON_TEXT";
    private static final String KEY_DIALOG_TYPE = "KEY_DIALOG_TYPE";
    private static final String KEY_IS_TWO_BUTTON = "KEY_IS_TWO_BUTTON";
    private static final String KEY_NEGATIVE_BUTTON_BACKGROUND = "KEY_NEGATIVE_BUTTON_BACKGROUND";
    private static final String KEY_POSITIVE_BUTTON_BACKGROUND = "KEY_POSITIVE_BUTTON_BACKGROUND";

    @BindView(R.id.dialog_base_title_text_view)
    TextView tvTitle;

    @BindView(R.id.dialog_base_message_text_view)
    TextView tvMessage;

    @BindView(R.id.dialog_base_two_positive_button_text_view)
    TextView tvTwoPositiveButton;

    @BindView(R.id.dialog_base_one_positive_button_text_view)
    TextView tvOnePositiveButton;

    @BindView(R.id.dialog_base_two_negative_button_text_view)
    TextView tvTwoNegativeButton;

    private ResultListener mListener;

    /**
     * Stays null when the arguments carry no KEY_DIALOG_TYPE, and that null is what the listener
     * then receives.
     */
    private DialogType mDialogType;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so a parent fragment that implements ResultListener
        // replaces the activity as the listener. If neither implements it, mListener stays null
        // and the buttons only dismiss.
        if (getActivity() instanceof ResultListener) {
            mListener = (ResultListener) getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() instanceof ResultListener) {
            mListener = (ResultListener) getParentFragment();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow();
    }

    /**
     * Only one positive button is visible at a time, so the two positive handlers never both fire
     * for one dialog.
     */
    @OnClick(R.id.dialog_base_two_positive_button_text_view)
    protected void twoPositiveClick() {
        if (mListener != null)
            mListener.onResult(mDialogType);
        dismiss();
    }

    @OnClick(R.id.dialog_base_one_positive_button_text_view)
    protected void onePositiveClick() {
        if (mListener != null)
            mListener.onResult(mDialogType);
        dismiss();
    }

    @OnClick(R.id.dialog_base_two_negative_button_text_view)
    protected void negativeClick() {
        if (mListener != null)
            mListener.onDismissed(mDialogType);
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The parent is null because the AlertDialog supplies its own container through setView.
        final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_base, null);
        // Binding must come before applyArguments, because the TextView fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);

        applyArguments(getArguments());

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity())
                .setView(view);

        final AlertDialog dialog = dialogBuilder.create();

        return dialog;
    }

    /**
     * With null arguments nothing is applied, and the layout's own texts and visibilities stay as
     * inflated.
     */
    private void applyArguments(final Bundle arguments) {
        if (arguments != null) {
            // Defaults to false, so a bundle without this key shows the single positive button.
            final boolean isTwoButton = arguments.getBoolean(KEY_IS_TWO_BUTTON, false);
            if (arguments.containsKey(KEY_TITLE)) {
                tvTitle.setText(arguments.getString(KEY_TITLE));
            }
            if (arguments.containsKey(KEY_MESSAGE)) {
                tvMessage.setText(arguments.getString(KEY_MESSAGE));
            }
            if (arguments.containsKey(KEY_POSITIVE_BUTTON_TEXT)) {
                // The positive text goes to whichever positive view the mode shows. For example,
                // setTwoButton(true) with setPositiveButtonText("OK") puts "OK" on
                // tvTwoPositiveButton.
                if (isTwoButton)
                    tvTwoPositiveButton.setText(arguments.getString(KEY_POSITIVE_BUTTON_TEXT));
                else tvOnePositiveButton.setText(arguments.getString(KEY_POSITIVE_BUTTON_TEXT));
            }
            if (arguments.containsKey(KEY_NEGATIVE_BUTTON_TEXT)) {
                // Set even in one-button mode, where the view is then hidden below.
                tvTwoNegativeButton.setText(arguments.getString(KEY_NEGATIVE_BUTTON_TEXT));
            }
            if (arguments.containsKey(KEY_NEGATIVE_BUTTON_BACKGROUND)) {
                tvTwoNegativeButton.setBackgroundResource(arguments.getInt(KEY_NEGATIVE_BUTTON_BACKGROUND));
            }

            if (arguments.containsKey(KEY_POSITIVE_BUTTON_BACKGROUND)) {
                if (isTwoButton)
                    tvTwoPositiveButton.setBackgroundResource(arguments.getInt(KEY_POSITIVE_BUTTON_BACKGROUND));
                else
                    tvOnePositiveButton.setBackgroundResource(arguments.getInt(KEY_POSITIVE_BUTTON_BACKGROUND));
            }
            // Visibility is set after the texts, so the view that receives the text in each mode
            // is also the one shown.
            if (isTwoButton) {
                tvOnePositiveButton.setVisibility(View.GONE);
                tvTwoPositiveButton.setVisibility(View.VISIBLE);
                tvTwoNegativeButton.setVisibility(View.VISIBLE);
            } else {
                tvOnePositiveButton.setVisibility(View.VISIBLE);
                tvTwoPositiveButton.setVisibility(View.GONE);
                tvTwoNegativeButton.setVisibility(View.GONE);
            }
            if (arguments.containsKey(KEY_DIALOG_TYPE)) {
                // The stored int is the ordinal written by Builder.setDialogType, and it is passed
                // here to DialogType.fromCode.
                mDialogType = DialogType.fromCode(arguments.getInt(KEY_DIALOG_TYPE));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The transparent background is set again on every resume.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Collects the arguments in one Bundle, and build() hands that Bundle to a new dialog.
     */
    public static class Builder {

        private final Bundle arguments;

        public Builder() {
            arguments = new Bundle();
        }

        public Builder setDialogType(DialogType dialogType) {
            // The enum is stored by ordinal, so reordering DialogType constants changes which type
            // a saved or passed value maps to.
            arguments.putInt(KEY_DIALOG_TYPE, dialogType.ordinal());
            return Builder.this;
        }

        public Builder setTitle(String title) {
            arguments.putString(KEY_TITLE, title);
            return Builder.this;
        }

        public Builder setMessage(String message) {
            arguments.putString(KEY_MESSAGE, message);
            return Builder.this;
        }

        public Builder setPositiveButtonText(String positiveButtonText) {
            arguments.putString(KEY_POSITIVE_BUTTON_TEXT, positiveButtonText);
            return Builder.this;
        }

        public Builder setNegativeButtonText(String negativeButtonText) {
            arguments.putString(KEY_NEGATIVE_BUTTON_TEXT, negativeButtonText);
            return Builder.this;
        }

        public Builder setTwoButton(final boolean isTwoButton) {
            arguments.putBoolean(KEY_IS_TWO_BUTTON, isTwoButton);
            return Builder.this;
        }

        public MainDialog build() {
            final MainDialog dialog = new MainDialog();
            // Back presses and outside touches do not close the dialog, so only the three button
            // handlers dismiss it.
            dialog.setCancelable(false);
            dialog.setArguments(arguments);
            return dialog;
        }
    }

}
