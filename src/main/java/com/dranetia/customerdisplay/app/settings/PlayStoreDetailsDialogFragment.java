/*
 * Full-screen dialog that shows an illustration and a button leading to a store listing. Tapping
 * the button first tries a market-scheme link. When no app handles that link it falls back to an
 * https link, and it shows a toast when neither can be opened. An optional Runnable set through
 * setOnDismissListener runs after each dismissal, which lets the opener re-enable its own trigger.
 */
package com.dranetia.customerdisplay.app.settings;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetia.customerdisplay.R;
import com.dranetia.customerdisplay.databinding.FragmentPlaystoreDetailsBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PlayStoreDetailsDialogFragment extends Hilt_PlayStoreDetailsDialogFragment {

    private FragmentPlaystoreDetailsBinding binding;
    /**
     * Null unless setOnDismissListener was called; onDismiss skips it in that case.
     */
    private Runnable onDismissListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlaystoreDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.imgViewClose.setOnClickListener(v -> dismiss());

        binding.imgPlaystore.setOnClickListener(v -> {
            // Disabling the view for 1500 ms ignores repeated taps that would otherwise start the
            // store activity several times; the postDelayed call on the same view re-enables it.
            v.setEnabled(false);
            openPlayStore();
            v.postDelayed(() -> v.setEnabled(true), 1500);
        });

        // Posted to the view's message queue, so the image is set after onViewCreated returns
        // rather than during it.
        binding.imgViewMain.post(() ->
                binding.imgViewMain.setImageResource(R.drawable.mobile_and_tablet_interface)
        );
    }

    private void openPlayStore() {
        // Try Play Store app, then browser, then show error
        executeOrFallback(
            () -> openPlayStoreApp(),
            () -> openInBrowserSafely()
        );
    }

    /**
     * Only ActivityNotFoundException switches to the fallback; any other exception thrown by
     * primary propagates to the click handler.
     */
    private void executeOrFallback(Runnable primary, Runnable fallback) {
        try {
            primary.run();
        } catch (ActivityNotFoundException e) {
            fallback.run();
        }
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the market URI,
     * and executeOrFallback turns that into the browser attempt.
     */
    private void openPlayStoreApp() throws ActivityNotFoundException {
        Uri uri = buildStoreUri(false); // market://
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private void openInBrowserSafely() {
        // This is the last step: if no app handles the https link either, the failure is reported
        // with a toast instead of propagating.
        try {
            openInBrowser();
        } catch (ActivityNotFoundException e) {
            showErrorMessage();
        }
    }

    private void openInBrowser() throws ActivityNotFoundException {
        Uri uri = buildStoreUri(true); // https://
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Picks the https or the market base string, then appends the host activity's package name to
     * its end; requireActivity throws if the fragment is not attached.
     */
    private Uri buildStoreUri(boolean useHttps) {
        String base = useHttps 
            ? "https://play.google.com/store/apps/details?id=dranetia.salesplaylite&pcampaignid=web_share="
            : "market://details?id=dranetia.salesplaylite&pcampaignid=web_share=";
        return Uri.parse(base + requireActivity().getPackageName());
    }

    private void showErrorMessage() {
        Toast.makeText(requireContext(), 
                requireContext().getString(R.string.playstore_dialog_error_compatible_app_found),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Touches outside the dialog do not dismiss it, so the close icon is the on-screen way
        // out.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start, once getDialog() and its window exist, so the full-screen window
        // settings are reapplied whenever the fragment starts again.
        configureDialogWindow();
    }

    private void configureDialogWindow() {
        // Does nothing when the fragment has no dialog or the dialog has no window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getDialog().getWindow().setBackgroundDrawableResource(R.color.pureBlack);
            
            // Hides the status bar and the navigation bar while laying the content out underneath
            // them.
            int uiOptions = 
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |                // hide navigation bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;               // persistent immersive

            getDialog().getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    public void setOnDismissListener(Runnable listener) {
        this.onDismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener runs only after the framework's own dismissal handling in super.onDismiss.
        if (onDismissListener != null) {
            onDismissListener.run();
        }
    }
}
