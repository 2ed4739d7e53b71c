/*
 * Requests Android runtime permissions as an RxJava Observable. request() drops permissions
 * already held, then hands the rest to a headless PermissionsFragment that it finds or adds under
 * a fixed tag. The fragment's onRequestPermissionsResult pushes one boolean into the subject that
 * request() returned, then completes it.
 */
package com.example.tomasyb.baselib.rx.permission;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks the system for permissions through a fragment without a view, which receives the answer.
 */
public class RxPermissions {
    /**
     * The fixed tag lets later calls find the fragment already added instead of adding another.
     */
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits true when every permission is granted, asking only for those not granted yet.
     */
    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Nothing left to ask, so the answer is emitted at once without touching fragments.
            return Observable.just(true);
        }
        PermissionsFragment fragment = (PermissionsFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            // commitNow attaches the fragment synchronously, which requestPermissions needs,
            // because it throws on a fragment not yet attached.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        }
        // A new subject per call; the answer goes to whichever subject the fragment holds when the
        // result arrives.
        fragment.subject = PublishSubject.create();
        // The request code is not checked when the result comes back.
        fragment.requestPermissions(missing.toArray(new String[0]), 42);
        return fragment.subject;
    }

    public static class PermissionsFragment extends Fragment {
        PublishSubject<Boolean> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // A length mismatch counts as denied, so an empty result for two permissions gives
            // false; otherwise every result must be granted.
            boolean granted = grantResults.length == permissions.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
