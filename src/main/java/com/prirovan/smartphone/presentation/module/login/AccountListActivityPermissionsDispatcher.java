/*
 * Runs the camera-permission flow for the QR scanner. qrScannerWithCheck opens the scanner at once
 * when CAMERA is held; otherwise it requests the permission with code 0.
 * onRequestPermissionsResult then opens the scanner or calls one of two denial callbacks.
 */
package com.prirovan.smartphone.presentation.module.login;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AccountListActivityPermissionsDispatcher {
    private static final int REQUEST_QRSCANNER = 0;

    private static final String[] PERMISSION_QRSCANNER = new String[] {"android.permission.CAMERA"};

    private AccountListActivityPermissionsDispatcher() {
    }

    static void qrScannerWithCheck(@NonNull AccountListActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_QRSCANNER)) {
            target.qrScanner();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_QRSCANNER, REQUEST_QRSCANNER);
        }
    }

    static void onRequestPermissionsResult(@NonNull AccountListActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_QRSCANNER:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.qrScanner();
                } else {
                    // After a denial, no rationale to show means the user asked not to be asked
                    // again, so the never-ask callback runs; otherwise the plain denial callback
                    // runs.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_QRSCANNER)) {
                        target.showNeverAskForCamera();
                    } else {
                        target.showDeniedForCamera();
                    }
                }
                break;
            default:
                break;
        }
    }
}
