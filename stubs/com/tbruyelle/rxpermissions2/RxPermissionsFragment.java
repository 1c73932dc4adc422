// Stand-in for the RxPermissions library (not served on Maven Central): only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/** A view-less fragment that asks the system for permissions and hands each answer to its subject. */
public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;
    private final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

    /**
     * Unlike the library's fragment, which calls setRetainInstance(true), this one is not retained
     * across configuration changes. Subjects still waiting for an answer stay with the old
     * instance.
     */
    public RxPermissionsFragment() {
    }

    PublishSubject<Permission> subjectFor(String permission) {
        return subjects.get(permission);
    }

    PublishSubject<Permission> newSubject(String permission) {
        PublishSubject<Permission> subject = PublishSubject.create();
        subjects.put(permission, subject);
        return subject;
    }

    @SuppressWarnings("deprecation")
    void request(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) return;
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Permission> subject = subjects.remove(permissions[i]);
            if (subject == null) continue;
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
