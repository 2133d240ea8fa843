/*
 * Custom view that lists the saved accounts and reports taps as streams. The user manager's
 * account stream fills a GenericAdapter, with an add-server row appended except on landscape
 * tablets, which use a separate button. Row taps call back into this view, which emits the tapped
 * item on projectSelected or true on addNewProject. Delete taps open a confirmation dialog before
 * asking userManager to delete. Subscriptions are cleared when the view detaches and rebuilt when
 * it reattaches.
 */
package com.prirovan.smartphone.presentation.module.login;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.DeviceUtil;
import com.prirovan.smartphone.common.helpers.DialogFactory;
import com.prirovan.smartphone.databinding.ViewAccountListBinding;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.domain.model.AddProjectItem;
import com.prirovan.smartphone.presentation.base.GenericAdapter;
import com.prirovan.smartphone.presentation.base.GenericAdapterFactory;
import com.prirovan.smartphone.presentation.base.GenericItem;
import com.prirovan.smartphone.presentation.base.GenericItemView;
import com.prirovan.smartphone.presentation.module.login.items.AddProjectItemView;
import com.prirovan.smartphone.presentation.module.login.items.ProjectItemView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountListView extends FrameLayout implements ProjectItemView.ProjectItemListener,
        View.OnClickListener {


    /**
     * Holds both account items and the trailing add-server item; the factory below picks a row
     * type for each.
     */
    private GenericAdapter adapter;

    @Inject
    UserManager userManager;

    private ViewAccountListBinding binding;

    private CompositeDisposable compositeDisposable;

    /**
     * PublishSubjects deliver only to current subscribers, so a tap before the activity subscribes
     * is lost.
     */
    private PublishSubject<ProjectItemView> projectSelected = PublishSubject.create();

    private PublishSubject<Boolean> addNewProject = PublishSubject.create();

    public AccountListView(@NonNull Context context) {
        super(context);
        init();
    }

    public AccountListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccountListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Injection must come first because loadAccounts uses userManager right after.
        PrirovanApp.getApp().getAppComponent().inject(this);
        // Inflated with attachToRoot set to true, so the layout becomes this FrameLayout's child.
        binding = ViewAccountListBinding.inflate(LayoutInflater.from(getContext()), this, true);
        compositeDisposable = new CompositeDisposable();
        initAdapter();
        loadAccounts();
    }

    private void initAdapter() {
        GenericAdapterFactory factory = new GenericAdapterFactory() {

            @Override
            public GenericItemView onCreateViewHolder(ViewGroup parent, int viewType) {
                // The add-server row sends clicks to onClick. Every other view type becomes a
                // ProjectItemView that reports select and delete back here.
                if (viewType == AddProjectItem.TYPE) {
                    AddProjectItemView view = new AddProjectItemView(getContext());
                    view.setOnClickListener(AccountListView.this);
                    return view;
                }
                ProjectItemView view = new ProjectItemView(getContext());
                view.setProjectListener(AccountListView.this);
                return view;
            }
        };
        LinearLayoutManager linearLayoutManager;
        // Landscape tablets get a two-column grid; GridLayoutManager extends LinearLayoutManager,
        // so one variable holds either manager.
        if (DeviceUtil.isLandscapeAndTablet(getContext())) {
            linearLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
            // addProject is null when the inflated layout has no such button, so the click
            // listener is set only when it is present.
            if (binding.addProject != null)
                binding.addProject.setOnClickListener(this);
        }
        else
            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);


        adapter = new GenericAdapter(factory);
        binding.recyclerViewAccounts.setAdapter(adapter);
        binding.recyclerViewAccounts.setLayoutManager(linearLayoutManager);
        binding.recyclerViewAccounts.setHasFixedSize(true);
    }

    private void loadAccounts() {
        // Each emission replaces the whole list; single removals come separately through
        // accountRemoved.
        compositeDisposable.add(userManager.getAccounts()
                .subscribe(this::setAccounts,
                        Throwable::printStackTrace));
        compositeDisposable.add(userManager.accountRemoved()
                .subscribe(this::removeAccount));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow clears the set, so a size of 0 means a reattach after a detach.
        // After init the size is 2, so the first attach does not subscribe twice.
        if (compositeDisposable.size() == 0)
            loadAccounts();
    }

    @Override
    protected void onDetachedFromWindow() {
        // clear, unlike dispose, leaves the composite usable for the resubscription in
        // onAttachedToWindow.
        compositeDisposable.clear();
        super.onDetachedFromWindow();
    }

    private void setAccounts(List<GenericItem> items) {
        // A null list is treated as empty, so the add-server row still appears.
        if (items == null) {
            items = new ArrayList<>();
        }
        // Appends to the list passed in. On a landscape tablet no row is added, because the
        // separate addProject button takes its place.
        if(!DeviceUtil.isLandscapeAndTablet(getContext()))
            items.add(new AddProjectItem());
        adapter.setItems(items);


    }

    private void showAlertProjectArchived(Account account, int position) {
    }

    private void deletedProject(ProjectItemView projectItemView) {
        // The result is ignored. This view changes its list only when accountRemoved emits and
        // removeAccount runs.
        compositeDisposable.add(userManager.deletedProject(projectItemView.getAccount())
                .subscribe(account -> {
                        }, Throwable::printStackTrace
                ));
    }

    private void removeAccount(Account account) {
        // The position is read before remove, while the account is still in the adapter.
        showAlertProjectArchived(account, adapter.getItemPosition(account));
        adapter.remove(account);
    }

    private void unArchiveProject(int position, Account account) {
        adapter.addItem(position, account);
        userManager.addAccount(account);
    }

    @Override
    public void selected(ProjectItemView projectItemView) {
        projectSelected.onNext(projectItemView);
    }

    @Override
    public void delete(ProjectItemView projectItemView) {
        // Asks for confirmation first. Only the positive button deletes; the negative button has
        // no listener.
        DialogFactory.createSimpleFallbackDialog(
                getContext(),
                R.drawable.ic_close,
                getContext().getString(R.string.account_remove_project_title),
                getContext().getString(R.string.account_remove_project_description),
                getContext().getString(R.string.account_remove_positive),
                (concurrentProjectDialog, coexistButton) -> deletedProject(projectItemView),
                getContext().getString(R.string.account_remove_negative),
                null
        ).show();
    }

    @Override
    public void onClick(View view) {
        // Add-server rows and the tablet button share this listener, so every click here emits
        // true.
        addNewProject.onNext(true);
    }

    public Observable<ProjectItemView> projectSelected() {
        return projectSelected;
    }

    public Observable<Boolean> addNewProject() {
        return addNewProject;
    }

}
