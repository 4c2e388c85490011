/*
 * Reads the connected client id, the dark mode status and the terminal id, and combines them into
 * one Triple in that order.
 */
package com.dranetia.customerdisplay.domain.usecases;

import android.util.Pair;

import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;

import io.reactivex.rxjava3.core.Single;

import kotlin.Triple;

public class GetConnectionSettings {
    private ISharedPrefRepository sharedPrefRepository;

    public GetConnectionSettings(ISharedPrefRepository sharedPrefRepository) {
        this.sharedPrefRepository = sharedPrefRepository;
    }

    public Single<Triple<String, Integer, String>> invoke() {
        // The zip succeeds only when all three reads succeed, and any single failure fails the
        // whole result.
        return sharedPrefRepository
                .getConnectedClientID()
                .zipWith(sharedPrefRepository.getDarkModeStatus(), Pair::new)
                .zipWith(sharedPrefRepository.getTerminalID(), (pair, terminalId) -> new Triple<>(pair.first, pair.second, terminalId));
    }
}
