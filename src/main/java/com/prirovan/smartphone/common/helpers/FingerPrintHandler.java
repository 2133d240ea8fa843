/*
 * Turns platform fingerprint events into a two-outcome callback of success or failure with a
 * message. startAuth stores the caller's callback, creates a fresh CancellationSignal, checks the
 * permission and then registers this object with FingerprintManager.authenticate. Each system
 * event is forwarded to onSuccess or onFail. stop cancels the latest signal, and the resulting
 * canceled error is filtered out so that stopping is not reported as a failure.
 */
package com.prirovan.smartphone.common.helpers;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.support.v4.app.ActivityCompat;

import com.prirovan.smartphone.R;

@TargetApi(Build.VERSION_CODES.M)
public class FingerPrintHandler extends FingerprintManager.AuthenticationCallback {

    private Context context;
    private CancellationSignal cancellationSignal;
    private AuthenticationCallback authenticationCallback;

    public FingerPrintHandler(Context context) {
        this.context = context;
    }

    /**
     * Each call replaces cancellationSignal, so stop only cancels the most recent scan. Without
     * the USE_FINGERPRINT permission, onFail is called with an empty message and no scan starts.
     */
    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject, AuthenticationCallback authenticationCallback) {
        this.authenticationCallback = authenticationCallback;
        cancellationSignal = new CancellationSignal();

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            authenticationCallback.onFail("");
            return;
        }
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    public void stop() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {

        if (authenticationCallback == null)
            return;

        // FINGERPRINT_ERROR_CANCELED is what a cancel through stop() produces, so it is skipped
        // here; every other error reaches onFail with the system's text.
        if (errMsgId != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
            authenticationCallback.onFail(errString);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // A finger that was read but not recognized is reported with the app's own string
        // resource.
        if (authenticationCallback != null)
            authenticationCallback.onFail(context.getString(R.string.fingerprint_authentication_error));
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {

        // Help hints are delivered through onFail too, so the callback cannot tell them from real
        // failures even though scanning continues after a hint.
        if (authenticationCallback != null)
            authenticationCallback.onFail(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {

        if (authenticationCallback != null)
            authenticationCallback.onSuccess();
    }

    public interface AuthenticationCallback {
        void onSuccess();

        void onFail(CharSequence errString);
    }

}
