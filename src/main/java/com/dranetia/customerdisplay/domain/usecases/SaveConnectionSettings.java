/*
 * Saves the client id, the dark mode status and the terminal id as one Completable.
 */
package com.dranetia.customerdisplay.domain.usecases;

import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;

import io.reactivex.rxjava3.core.Completable;

public class SaveConnectionSettings {

    private ISharedPrefRepository sharedPrefRepository;

    public SaveConnectionSettings(ISharedPrefRepository sharedPrefRepository) {
        this.sharedPrefRepository = sharedPrefRepository;
    }

    public Completable invoke(String connectedClientID, int darkMode, String terminalID) {
        // The merge completes only after all three writes complete. It fails as soon as any one
        // write fails, and writes that have already finished are not undone.
        return Completable.mergeArray(
                sharedPrefRepository.saveConnectedClientID(connectedClientID),
                sharedPrefRepository.saveDarkModeStatus(darkMode),
                sharedPrefRepository.saveTerminalID(terminalID)
        );
    }
}
