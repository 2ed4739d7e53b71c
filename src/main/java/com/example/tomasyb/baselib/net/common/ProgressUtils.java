/*
 * Builds an RxJava transformer that wraps a request in a modal progress dialog tied to one
 * activity. compose() creates the dialog, subscribing shows it, and completion, error or disposal
 * dismisses it. The cancelable flag decides whether the back key can close the dialog.
 */
package com.example.tomasyb.baselib.net.common;

import android.app.Activity;
import android.app.ProgressDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ProgressUtils {
    /**
     * Shows a progress dialog from the subscription until the request ends. The dialog is shown on
     * the main thread and the request runs on io, whatever thread the caller subscribes on.
     */
    public static <T> ObservableTransformer<T, T> applyProgressBar(final Activity activity, final boolean cancelable) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // The dialog is made once per apply call, when compose runs, not once per
                // subscription, so resubscribing the same composed observable reuses it.
                final ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setMessage("加载中...");
                dialog.setCancelable(cancelable);
                // subscribeOn calls take effect from the bottom up: the later mainThread one runs
                // doOnSubscribe, and so show(), on the main thread, and this io one then moves the
                // request's own subscription off it.
                return upstream.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                dialog.show();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        });
            }
        };
    }
}
