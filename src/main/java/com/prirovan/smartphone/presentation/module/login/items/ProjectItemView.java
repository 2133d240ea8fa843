/*
 * A list row that shows an Account: a name line, a channel label, a logo and a check mark when the
 * account is current. bind fills these fields and stores the account for getAccount. It also
 * subscribes to row and delete clicks, which are reported to the listener given through
 * setProjectListener. The click subscriptions live in a CompositeDisposable that bind recreates if
 * it has been disposed.
 */
package com.prirovan.smartphone.presentation.module.login.items;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.BitmapUtil;
import com.prirovan.smartphone.databinding.ViewProjectItemBinding;
import com.prirovan.smartphone.domain.enumeration.ServerChannel;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.presentation.base.GenericItem;
import com.prirovan.smartphone.presentation.base.GenericItemView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class ProjectItemView extends FrameLayout implements GenericItemView {
    private ViewProjectItemBinding binding;
    private Account account;
    private ProjectItemListener listener;
    /**
     * Holds the click subscriptions added on each bind.
     */
    private CompositeDisposable disposable;

    public ProjectItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public ProjectItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProjectItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewProjectItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
        disposable = new CompositeDisposable();
    }

    @Override
    public void bind(GenericItem item) {
        // The item must be an Account; any other GenericItem makes the cast throw
        // ClassCastException.
        account = (Account) item;

        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // needed before listeners are added.
        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
        binding.setAccount(account);

        // With an email the row shows the account_item_name format of username and email;
        // otherwise the username alone.
        if(!TextUtils.isEmpty(account.getEmail())) {
            binding.textViewUserName.setText(
                    getContext().getString(R.string.account_item_name, account.getUsername(), account.getEmail()));
        } else {
            binding.textViewUserName.setText(account.getUsername());
        }
        // The channel label is hidden when ServerChannel.isCurrent accepts the account's channel
        // and shown otherwise.
        binding.textViewChannel.setVisibility(ServerChannel.isCurrent(account.getChannel()) ? View.GONE : View.VISIBLE);

        initListeners();
        loadImage(account.getProjectLogo());
        setChecked(account.isCurrent());
    }

    public void setChecked(boolean checked) {
        // Checked rows get the current-account color and a visible check mark; unchecked rows get
        // a transparent background and no check mark.
        setBackgroundColor(
                ContextCompat.getColor(getContext(),
                        checked ? R.color.color_accounts_current : android.R.color.transparent));
        binding.imageViewCheck.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    private void initListeners() {
        // The listener must be set before the first click; each button ignores repeat clicks for 2
        // seconds after one that was handled.
        disposable.add(RxView.clicks(binding.contentContainer)
                .throttleFirst(2, TimeUnit.SECONDS)
                .doOnNext(o -> listener.selected(this))
                .subscribe());

        disposable.add(RxView.clicks(binding.imageViewDelete)
                .throttleFirst(2, TimeUnit.SECONDS)
                .doOnNext(o -> listener.delete(this))
                .subscribe());
    }

    public void setProjectListener(ProjectItemListener listener) {
        this.listener = listener;
    }

    public Account getAccount() {
        return account;
    }

    private void loadImage(String imageUrl) {
        // A null URL leaves whatever image the view already shows.
        if(imageUrl != null) {
            binding.imageViewImage.setImageBitmap(BitmapUtil.getBitmap(imageUrl));
        }
    }

    /**
     * Both callbacks receive the row view, from which the caller can read the account with
     * getAccount.
     */
    public interface ProjectItemListener {
        void selected(ProjectItemView projectItemView);
        void delete(ProjectItemView projectItemView);
    }
}
