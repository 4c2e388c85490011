package com.dranetia.customerdisplay.app.connection_error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranetia.customerdisplay.common.helpers.NetworkManager;
import com.dranetia.customerdisplay.databinding.FragmentConnectionErrBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Shown over the current screen while Wi-Fi is lost; App closes it when Wi-Fi is back, and its
 * button dismisses it.
 */
@AndroidEntryPoint
public class ConnectionErrDialogFragment extends Hilt_ConnectionErrDialogFragment {

    @Inject
    NetworkManager networkManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentConnectionErrBinding binding = FragmentConnectionErrBinding.inflate(inflater, container, false);
        binding.dismissButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
