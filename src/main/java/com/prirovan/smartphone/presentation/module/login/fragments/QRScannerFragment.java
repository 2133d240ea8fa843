/*
 * Reads QR codes from the camera and turns a valid server URL into a ServerConfiguration. The
 * camera starts in onResume and stops in onPause. onQRCodeRead checks connectivity and the URL,
 * then stops the camera and calls verifyUrl. On success the configuration goes to the host
 * activity through QRScannerFragmentListener and the fragment closes itself. On failure an error
 * is shown and the camera restarts. isRunning blocks a second verification while one is pending
 * and tells onDestroyView whether a loader is still up.
 */
package com.prirovan.smartphone.presentation.module.login.fragments;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.KeyboardUtil;
import com.prirovan.smartphone.common.helpers.ServersUtil;
import com.prirovan.smartphone.data.manager.NetworkManager;
import com.prirovan.smartphone.databinding.FragmentQrScannerBinding;
import com.prirovan.smartphone.domain.model.ServerConfiguration;
import com.prirovan.smartphone.presentation.base.BaseFragment;
import com.prirovan.smartphone.presentation.module.login.SessionViewModel;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class QRScannerFragment extends BaseFragment implements QRCodeReaderView.OnQRCodeReadListener{

    private FragmentQrScannerBinding binding;
    private CompositeDisposable compositeDisposable;
    private QRScannerFragmentListener qrScannerFragmentListener;
    /**
     * True from verifyUrl until an error or the view is destroyed, which covers the time a
     * verification is pending.
     */
    private boolean isRunning = false;

    /**
     * Written by QRScannerFragment_MembersInjector during inject(), so it stays package-private.
     */
    @Inject
    SessionViewModel accountsViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentQrScannerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.layoutQRCodeReaderView.setOnQRCodeReadListener(this);
        binding.layoutQRCodeReaderView.setQRDecodingEnabled(true);
        // Refocuses every 2000 ms.
        binding.layoutQRCodeReaderView.setAutofocusInterval(2000L);
        binding.layoutQRCodeReaderView.setTorchEnabled(true);

        // Close taps are throttled to one per 2 seconds.
        compositeDisposable.add(RxView.clicks(binding.imageViewClose)
                .throttleFirst(2, TimeUnit.SECONDS)
                .doOnNext(ob -> close())
                .subscribe());

        KeyboardUtil.hideKeyboard(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.layoutQRCodeReaderView.startCamera(); // Resume
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.layoutQRCodeReaderView.stopCamera(); // Pause
    }

    @Override
    public void onDestroyView() {
        // Disposing pending subscriptions stops verification callbacks from touching the binding
        // after the view is gone.
        compositeDisposable.clear();
        // The loader is hidden only if a verification was still pending.
        if (isRunning) {
            isRunning = false;
            hideLoader();
        }
        super.onDestroyView();
    }

    @Override
    protected void inject() {
        getAppComponent().inject(this);
    }

    @Override
    public String getName() {
        return QRScannerFragment.class.getName();
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        Log.e("onQRCodeRead", text);
        if (NetworkManager.isConnected()) {
            binding.textViewErrors.setText("");
            // Invalid URLs leave the camera running for the next read. The isRunning check ignores
            // reads that arrive while a verification is pending.
            if (ServersUtil.validUrl(text) && !isRunning) {
                binding.layoutQRCodeReaderView.stopCamera();
                verifyUrl(text);
            }
        } else {
            binding.textViewErrors.setText(getString(R.string.exception_message_no_connection));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement QRScannerFragmentListener. If it does not, the cast
            // failure is only printed and the field stays null.
            qrScannerFragmentListener = (QRScannerFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void verifyUrl(String url) {
        try {
            isRunning = true;
            showLoader();
            // The three doOnError steps run in order before the error consumer, which restarts the
            // camera.
            compositeDisposable.add(accountsViewModel.verifyQRCode(url)
                    .doOnError(throwable -> hideLoader())
                    .doOnError(throwable -> isRunning = false)
                    .doOnError(throwable -> binding.textViewErrors.setText(R.string.qr_general_error))
                    .subscribe(this::success, throwable -> activateCamera()));
        } catch (Exception e) {
            // Covers exceptions thrown while building or subscribing, before any Rx callback can
            // reset the flag.
            isRunning = false;
            activateCamera();
            e.printStackTrace();
        }
    }

    private void success(ServerConfiguration serverConfiguration) {
        hideLoader();
        // Hands the configuration to the host before closing.
        qrScannerFragmentListener.onSuccess(serverConfiguration);
        forceClose();
    }

    private void activateCamera() {
        // Hides the loader whichever path called this, error callback or catch block.
        hideLoader();
        binding.layoutQRCodeReaderView.startCamera(); // Now camera will call onQRCodeRead when new QRCode is Read
    }

    /**
     * Implemented by the host activity to receive the configuration read from a QR code.
     */
    public interface QRScannerFragmentListener {
        void onSuccess(ServerConfiguration serverConfiguration);
    }
}
