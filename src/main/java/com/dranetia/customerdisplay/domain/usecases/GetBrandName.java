/*
 * Reads the saved brand name and prints whether the read succeeded or failed. No scheduler is set,
 * so the work runs on the thread that subscribes.
 */
package com.dranetia.customerdisplay.domain.usecases;

import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;

import io.reactivex.rxjava3.core.Single;

public class GetBrandName {
    ISharedPrefRepository sharedPrefRepository;

    public GetBrandName(ISharedPrefRepository sharedPrefRepository) {
        this.sharedPrefRepository = sharedPrefRepository;
    }

    public Single<String> invoke() {
        // The log hooks only print a message, and the repository's value or error passes through
        // unchanged.
        return sharedPrefRepository.getBrandName()
                .doOnError(throwable -> {
                    System.out.println("Loading brand name use-case failed");
                })
                .doOnSuccess(s -> {
                    System.out.println("Loading brand name use-case succeeded");
                });
    }
}
