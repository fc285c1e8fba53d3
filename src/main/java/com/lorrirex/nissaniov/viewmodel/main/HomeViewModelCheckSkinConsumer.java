/*
 * Adapts a HomeViewModel to an RxJava Consumer. Each accepted value is cast to Disposable and
 * handed to the model's _lambda$checkSkin$88 method, and any throwable from that call is rethrown
 * unchanged.
 */
package com.lorrirex.nissaniov.viewmodel.main;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class HomeViewModelCheckSkinConsumer implements Consumer {
    private final HomeViewModel arg$1;

    private HomeViewModelCheckSkinConsumer(HomeViewModel homeViewModel) {
        this.arg$1 = homeViewModel;
    }

    private static Consumer get$Lambda(HomeViewModel homeViewModel) {
        return new HomeViewModelCheckSkinConsumer(homeViewModel);
    }

    public static Consumer lambdaFactory$(HomeViewModel homeViewModel) {
        return new HomeViewModelCheckSkinConsumer(homeViewModel);
    }

    @Override
    public void accept(Object obj) {
        try {
            // A value that is not a Disposable fails the cast here, and that ClassCastException is
            // rethrown through the same path.
            this.arg$1._lambda$checkSkin$88((Disposable) obj);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
