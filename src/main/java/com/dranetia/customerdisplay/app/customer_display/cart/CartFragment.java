/*
 * Shows the cart on the customer display, choosing between a two-column dual-pricing layout and a
 * single-column layout from CartViewModel's config check. Only one of dualBinding and
 * singleBinding is meant to be non-null at a time, and CartViewModel.shouldSwitchLayout reads
 * which one is null to decide whether the shown layout still matches the config. Two observers
 * drive updates: cart data changes refresh the totals and list, and settings changes either
 * rebuild the layout or refresh it from the current cart. Both view models are activity-scoped, so
 * other screens of the same activity share the same cart and config.
 */
package com.dranetia.customerdisplay.app.customer_display.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetia.customerdisplay.app.adapter.CartListAdapter;
import com.dranetia.customerdisplay.common.viewModels.ConfigManagerViewModel;
import com.dranetia.customerdisplay.databinding.FragmentCartBinding;
import com.dranetia.customerdisplay.databinding.FragmentCartSingleBinding;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class CartFragment extends Fragment {

    private CartViewModel cartViewModel;

    private FragmentCartBinding dualBinding;

    private FragmentCartSingleBinding singleBinding;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private CartListAdapter adapter;

    private ConfigManagerViewModel configManagerViewModel;

    public static CartFragment newInstance() {
        return new CartFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope shares this instance with whatever else in the activity feeds the cart.
        // The config view model must be handed over before onCreateView, because
        // shouldDualPricingLayoutEnabled reads it.
        cartViewModel = new ViewModelProvider(requireActivity()).get(CartViewModel.class);
        configManagerViewModel = new ViewModelProvider(requireActivity()).get(ConfigManagerViewModel.class);
        cartViewModel.setConfigManagerViewModel(configManagerViewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the binding for the chosen layout is assigned; the other stays null, which is what
        // shouldSwitchLayout later checks.
        if (cartViewModel.shouldDualPricingLayoutEnabled()) {
            dualBinding = FragmentCartBinding.inflate(inflater, container, false);
            return dualBinding.getRoot();
        } else {
            singleBinding = FragmentCartSingleBinding.inflate(inflater, container, false);
            return singleBinding.getRoot();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before the observers run, since both observers call into it.
        setupRecyclerView();
        observeCartData();
        observeConfigChanges();
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView;
        if (cartViewModel.shouldDualPricingLayoutEnabled()) {
            recyclerView = dualBinding.cartListRecyclerView;
        } else {
            recyclerView = singleBinding.cartListRecyclerView;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each call replaces the adapter. Items reach it only through setCartItems in the
        // cart observer and setCurrentCartItems.
        adapter = new CartListAdapter(configManagerViewModel, requireContext());
        recyclerView.setAdapter(adapter);
    }

    private void observeCartData() {
        cartViewModel.getCartData().observe(getViewLifecycleOwner(), cartData -> {
            // An empty receipt list clears the screen. clearCartData sets the LiveData to null, so
            // this observer runs again with null; that pass does nothing unless a layout switch is
            // still pending.
            if (cartData != null && cartData.getReceiptItems() != null && cartData.getReceiptItems().isEmpty()) {
                if (cartViewModel.shouldSwitchLayout(singleBinding, dualBinding)) {
                    switchLayout();
                }
                cartViewModel.clearCartData(dualBinding, singleBinding);
                adapter.clearCartItems();
            } else if (cartViewModel.shouldSwitchLayout(singleBinding, dualBinding)) {
                switchLayout();
            } else if (cartData != null) {
                cartViewModel.updateCartDetails(dualBinding, singleBinding);
                adapter.setCartItems(cartData.getReceiptItems(),
                        configManagerViewModel.isDualPricingEnabled(),
                        configManagerViewModel.isDualPricingCardEnabled(),
                        configManagerViewModel.isDualPricingCashEnabled());
            }
        });
    }

    private void observeConfigChanges() {
            configManagerViewModel.getSettings().observe(getViewLifecycleOwner(), settings -> {
            // A settings change can flip the dual-pricing flags. If the shown binding no longer
            // matches, the layout is rebuilt; otherwise the totals and list are redrawn from the
            // cart already held.
            if (cartViewModel.shouldSwitchLayout(singleBinding, dualBinding)) {
                switchLayout();
            } else if (cartViewModel.getCartData().getValue() != null) {
                cartViewModel.updateCartDetails(dualBinding, singleBinding);
                setCurrentCartItems();
            }
        });
    }

    private void switchLayout() {
        // The fragment's root view stays as a container: its children are removed and the new
        // layout's root is added inside it, so getView keeps returning the first inflated root.
        ViewGroup parent = (ViewGroup) getView();
        if (parent != null) {
            parent.removeAllViews();
        }
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        if (cartViewModel.shouldDualPricingLayoutEnabled()) {
            dualBinding = FragmentCartBinding.inflate(inflater);
            // Nulling the other binding leaves exactly one set, so shouldSwitchLayout returns
            // false afterwards.
            singleBinding = null;
        } else {
            singleBinding = FragmentCartSingleBinding.inflate(inflater);
            dualBinding = null;
        }
        if (parent != null) {
            View newView = cartViewModel.shouldDualPricingLayoutEnabled() ? dualBinding.getRoot() : singleBinding.getRoot();
            parent.addView(newView);
        }
        setupRecyclerView();
        cartViewModel.updateCartDetails(dualBinding, singleBinding);
        // The new adapter starts empty, so the current items are handed to it here.
        if (cartViewModel.getCartData().getValue() != null) {
            setCurrentCartItems();
        }
    }

    /**
     * Reads the cart straight from the LiveData; both callers check that it is non-null first.
     */
    private void setCurrentCartItems() {
        adapter.setCartItems(cartViewModel.getCartData().getValue().getReceiptItems(),
                configManagerViewModel.isDualPricingEnabled(),
                configManagerViewModel.isDualPricingCardEnabled(),
                configManagerViewModel.isDualPricingCashEnabled());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, unlike dispose, leaves the container reusable if the view is created again.
        compositeDisposable.clear();
    }
}
