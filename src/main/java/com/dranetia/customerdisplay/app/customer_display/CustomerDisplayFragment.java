/*
 * Lays out the customer display screen: the left container holds an info section and the right
 * container holds either the cart or the order summary. onViewCreated fetches the activity-scoped
 * CustomerDisplayViewModel, hands it this fragment's child FragmentManager, and then runs every
 * fragment transaction through it, switching the right panel when one of the view model's
 * visibility flags turns true. The background follows the view model's local image path, falling
 * back to a colour resource.
 */
package com.dranetia.customerdisplay.app.customer_display;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dranetia.customerdisplay.R;
import com.dranetia.customerdisplay.app.customer_display.cart.CartFragment;
import com.dranetia.customerdisplay.app.customer_display.info.InfoSectionFragment;
import com.dranetia.customerdisplay.app.customer_display.summary.SummaryFragment;
import com.dranetia.customerdisplay.databinding.FragmentCustomerDisplayBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CustomerDisplayFragment extends Hilt_CustomerDisplayFragment {
    /**
     * The three child fragments are built once per parent instance and reused for every show or
     * remove, so the view model always receives the same objects.
     */
    private final SummaryFragment summaryFragment = new SummaryFragment();
    private final InfoSectionFragment infoSectionFragment = new InfoSectionFragment();
    private final CartFragment cartFragment = new CartFragment();
    private FragmentCustomerDisplayBinding binding;
    private CustomerDisplayViewModel customerDisplayViewModel;
    private FragmentManager childFragmentManager;

    public CustomerDisplayFragment() {
    }

    public static CustomerDisplayFragment newInstance() {
        return new CustomerDisplayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCustomerDisplayBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: the view model must exist before the fragment manager is handed to it,
        // and showFragment in loadInitialView fails without that manager.
        initViewModel();
        initChildFragmentManager();

        // LiveData delivers stored values only once the view lifecycle is started, so a summary
        // flag that is already true replaces the cart placed by loadInitialView when the screen
        // starts.
        setupFragmentVisibilityObservers();
        loadInitialView();

        customerDisplayViewModel.getBackgroundLocalUrl().observe(getViewLifecycleOwner(), backgroundImage -> {
            if (backgroundImage != null && !backgroundImage.isEmpty()) {
                // createFromPath yields null for a file it cannot decode, and setBackground(null)
                // then clears the background; only a null or empty path reaches the default
                // colour.
                Drawable backgroundDrawable = Drawable.createFromPath(backgroundImage);
                binding.customerDisplayBackground.setBackground(backgroundDrawable);
            } else {
                binding.customerDisplayBackground.setBackgroundResource(R.color.default_customer_display_bg);
            }
        });
    }

    private void initViewModel() {
        // Scoped to the activity, so the instance and its flags outlive this fragment's view and
        // are shared with anything else that uses the activity's provider.
        customerDisplayViewModel = new ViewModelProvider(requireActivity()).get(CustomerDisplayViewModel.class);
    }

    private void initChildFragmentManager() {
        childFragmentManager = getChildFragmentManager();
        customerDisplayViewModel.setFragmentManager(childFragmentManager);
    }

    private void setupFragmentVisibilityObservers() {
        customerDisplayViewModel.getIsOrderSummaryVisible().observe(getViewLifecycleOwner(), this::showSummaryFragmentIfVisible);
        customerDisplayViewModel.getIsCartVisible().observe(getViewLifecycleOwner(), this::showCartFragmentIfVisible);
    }

    private void showSummaryFragmentIfVisible(Boolean isVisible) {
        // A false value does nothing here; the panel switches only when a flag turns true, and the
        // view model clears the other flag in the same call.
        if (isVisible) {
            // Removes the cart, then replaces the right container with the summary; neither step
            // adds a back stack entry, so back navigation does not step between panels.
            customerDisplayViewModel.detachFragment(cartFragment);
            customerDisplayViewModel.showFragment(
                    summaryFragment,
                    SummaryFragment.class.getName(),
                    false,
                    true,
                    binding.customerDisplayRightFragmentContainer.getId());
        }
    }

    private void showCartFragmentIfVisible(Boolean isVisible) {
        if (isVisible) {
            customerDisplayViewModel.detachFragment(summaryFragment);
            customerDisplayViewModel.showFragment(
                    cartFragment,
                    CartFragment.class.getName(),
                    false,
                    true,
                    binding.customerDisplayRightFragmentContainer.getId());
        }
    }

    private void loadInitialView() {
        // cart on the right, info section on the left
        customerDisplayViewModel.showFragment(
                cartFragment,
                CartFragment.class.getName(),
                false,
                true,
                binding.customerDisplayRightFragmentContainer.getId());
        customerDisplayViewModel.showFragment(infoSectionFragment,
                InfoSectionFragment.class.getName(),
                false,
                true,
                binding.customerDisplayLeftFragmentContainer.getId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so views are not held after destruction; the background observer is
        // tied to the view lifecycle and stops before this.
        binding = null;
    }
}
