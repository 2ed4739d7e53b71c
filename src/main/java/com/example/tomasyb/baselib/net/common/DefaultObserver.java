/*
 * Base RxJava observer for BaseResponse streams: onNext passes each response unchanged to the
 * subclass's onSuccess, without looking at its code, and onError logs the throwable and shows a
 * short centred toast, while subscribe and completion do nothing.
 */
package com.example.tomasyb.baselib.net.common;

import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands each answer to onSuccess; a network error shows a toast.
 */
public abstract class DefaultObserver<T> implements Observer<BaseResponse<T>> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        onSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e);
        ToastUtils.showShortCenter("网络连接失败");
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(BaseResponse<T> response);
}
