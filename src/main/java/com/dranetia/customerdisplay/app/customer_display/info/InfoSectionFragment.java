/*
 * Shows the customer display's info panel: brand logo, QR code, brand name, customer name, loyalty
 * points, customer email and an optional partner logo. onCreateView inflates the layout through
 * view binding. onViewCreated then gets two activity-scoped ViewModels, hides the optional views
 * and observes each LiveData of InfoSectionFragmentViewModel, showing a view only when its value
 * is usable. The fragment only reads these values and never calls the ViewModel's setters.
 * ConfigManagerViewModel supplies the number format used for loyalty points.
 */
package com.dranetia.customerdisplay.app.customer_display.info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dranetia.customerdisplay.BuildConfig;
import com.dranetia.customerdisplay.R;
import com.dranetia.customerdisplay.common.constants.AppConfigConstants;
import com.dranetia.customerdisplay.common.viewModels.ConfigManagerViewModel;
import com.dranetia.customerdisplay.databinding.FragmentInfoSectionBinding;
import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;
import com.dranetia.customerdisplay.utils.NumberFormattingUtil;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class InfoSectionFragment extends Hilt_InfoSectionFragment {

    /**
     * Both ViewModels are fetched in onViewCreated, so they are null before it runs.
     */
    private InfoSectionFragmentViewModel infoSectionFragmentViewModel;
    private ConfigManagerViewModel configManagerViewModel;
    /**
     * Set in onCreateView and read by every observer, so it must not be touched before
     * onCreateView has run.
     */
    private FragmentInfoSectionBinding fragmentInfoSectionBinding;
    /**
     * Filled through InfoSectionFragment_MembersInjector when Hilt injects the fragment.
     */
    @Inject
    public ISharedPrefRepository sharedPrefRepository;


    public InfoSectionFragment() {
        // Required empty public constructor
    }


    /**
     * Takes no arguments, so the framework can recreate the fragment through the empty constructor
     * without a Bundle.
     */
    public static InfoSectionFragment newInstance() {

        return new InfoSectionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentInfoSectionBinding = FragmentInfoSectionBinding.inflate(inflater, container, false);

        return fragmentInfoSectionBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the host activity rather than the fragment, so the same instances outlive
        // fragment recreation and are shared with anything else that asks the activity for them.
        infoSectionFragmentViewModel = new ViewModelProvider(requireActivity()).get(InfoSectionFragmentViewModel.class);
        configManagerViewModel = new ViewModelProvider(requireActivity()).get(ConfigManagerViewModel.class);

        // Runs before the observers are attached, so these views stay hidden until a usable value
        // arrives; INVISIBLE keeps their layout space.
        setInitialViewVisibility();

        // Tied to the view lifecycle, so observers stop when the view is destroyed and a rebuilt
        // view gets fresh ones without duplicates; a LiveData that already holds a value delivers
        // it as soon as the view starts.
        infoSectionFragmentViewModel.getBrandLogoUrl().observe(getViewLifecycleOwner(), logoPath -> {
            Drawable brandLogoDrawable;
            // Null covers both no logo and a failed sync, because the ViewModel posts null on sync
            // errors.
            if (logoPath == null) {
                fragmentInfoSectionBinding.brandLogoIv.setVisibility(View.INVISIBLE);
            } else {
                // The value is read as a local file path and decoded from disk.
                brandLogoDrawable = Drawable.createFromPath(logoPath);
                fragmentInfoSectionBinding.brandLogoIv.setImageDrawable(brandLogoDrawable);
                fragmentInfoSectionBinding.brandLogoIv.setVisibility(View.VISIBLE);
            }
        });

        infoSectionFragmentViewModel.getQrCodeUrl().observe(getViewLifecycleOwner(), qrCodePath -> {
            Drawable qrCodeDrawable;
            // Same handling as the logo: null hides the view, otherwise the file at the path is
            // decoded and shown.
            if (qrCodePath == null) {
                fragmentInfoSectionBinding.qrCodeIv.setVisibility(View.INVISIBLE);
            } else {
                qrCodeDrawable = Drawable.createFromPath(qrCodePath);
                fragmentInfoSectionBinding.qrCodeIv.setImageDrawable(qrCodeDrawable);
                fragmentInfoSectionBinding.qrCodeIv.setVisibility(View.VISIBLE);

            }
        });

        infoSectionFragmentViewModel.getBrandName().observe(getViewLifecycleOwner(), brandName -> {
            if (brandName == null)
                fragmentInfoSectionBinding.brandNameTv.setVisibility(View.INVISIBLE);
            else {
                fragmentInfoSectionBinding.brandNameTv.setText(brandName);
                fragmentInfoSectionBinding.brandNameTv.setVisibility(View.VISIBLE);
            }
        });

        infoSectionFragmentViewModel.getCustomerName().observe(getViewLifecycleOwner(), customerName -> {
            // The ViewModel turns missing first and last names ("" + " " + "" gives " ") into
            // "Unknown customer", so both strings must stay identical for this to hide the name.
            if (customerName == null || customerName.equals("Unknown customer")) {
                fragmentInfoSectionBinding.customerNameTv.setVisibility(View.INVISIBLE);
            } else {
                fragmentInfoSectionBinding.customerNameTv.setText(customerName);
                fragmentInfoSectionBinding.customerNameTv.setVisibility(View.VISIBLE);
            }
        });

        infoSectionFragmentViewModel.getLoyaltyPoints().observe(getViewLifecycleOwner(), loyaltyPoints -> {
            // The ViewModel also stores 0 for missing points, so zero hides the line; any non-zero
            // value is shown.
            if (loyaltyPoints == null || loyaltyPoints == 0) {
                fragmentInfoSectionBinding.loyaltyPointsTv.setVisibility(View.INVISIBLE);
            } else {
                // Builds "label: value", with the separators and decimal places read from
                // ConfigManagerViewModel on each update.
                String loyaltyPointsText = getResources().getString(R.string.loyalty_points) + ": "+ NumberFormattingUtil.getDecimalPlaceString(configManagerViewModel.getDecimalPlaces(), loyaltyPoints, configManagerViewModel.getThousandSeparator(), configManagerViewModel.getDecimalSeparator());
                fragmentInfoSectionBinding.loyaltyPointsTv.setText(loyaltyPointsText);
                fragmentInfoSectionBinding.loyaltyPointsTv.setVisibility(View.VISIBLE);
            }
        });

        // The email field is never hidden; each emitted string, including "" for a missing email,
        // replaces its text.
        infoSectionFragmentViewModel.getCustomerEmail().observe(getViewLifecycleOwner(), fragmentInfoSectionBinding.customerEmailTxtInput::setText);

        // Only a build whose PARTNER_ID matches this partner constant shows the bundled partner
        // logo.
        if(BuildConfig.PARTNER_ID.equals(AppConfigConstants.Astana)) {
            Drawable partnerLogo = requireContext().getDrawable(R.drawable.astana_logo);
            fragmentInfoSectionBinding.partnerLogo.setImageDrawable(partnerLogo);
            fragmentInfoSectionBinding.partnerLogo.setVisibility(View.VISIBLE);
        }else {
            // GONE, unlike the INVISIBLE used elsewhere, frees the logo's layout space.
            fragmentInfoSectionBinding.partnerLogo.setVisibility(View.GONE);
        }

    }

    /**
     * The customer email field is left out and keeps its layout state.
     */
    private void setInitialViewVisibility() {
        fragmentInfoSectionBinding.brandLogoIv.setVisibility(View.INVISIBLE);
        fragmentInfoSectionBinding.qrCodeIv.setVisibility(View.INVISIBLE);
        fragmentInfoSectionBinding.brandNameTv.setVisibility(View.INVISIBLE);
        fragmentInfoSectionBinding.customerNameTv.setVisibility(View.INVISIBLE);
        fragmentInfoSectionBinding.loyaltyPointsTv.setVisibility(View.INVISIBLE);
    }
}
