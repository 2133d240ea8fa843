/*
 * Lists reports in a vertical RecyclerView and opens a ReportFragment when the view model emits
 * one. The view is bound to the account model. init then sets up an adapter whose rows are all
 * ReportItemView, feeds it from the reports stream and routes workOnItObs emissions to navigation.
 * Both subscriptions sit in one CompositeDisposable that is disposed with the view, so they stop
 * on teardown and are made again on the next onViewCreated.
 */
package com.prirovan.smartphone.ui.fragments

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prirovan.smartphone.PrirovanApp
import com.prirovan.smartphone.databinding.FragmentReportsBinding
import com.prirovan.smartphone.model.Report
import com.prirovan.smartphone.presentation.base.BaseTabFragment
import com.prirovan.smartphone.presentation.base.GenericAdapter
import com.prirovan.smartphone.presentation.base.GenericAdapterFactory
import com.prirovan.smartphone.presentation.base.GenericItemView
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel
import com.prirovan.smartphone.ui.views.ReportItemView
import com.prirovan.smartphone.viewmodel.ReportsViewModel

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ReportsFragment : BaseTabFragment() {

    private lateinit var binding: FragmentReportsBinding
    @Inject lateinit var accountUIModel: AccountUIModel
    @Inject lateinit var viewModel: ReportsViewModel
    private lateinit var adapter: GenericAdapter
    private var disposable: CompositeDisposable? = null

    companion object {
        fun newInstance(): ReportsFragment {
            return ReportsFragment()
        }
    }

    override fun inject() {
        with(PrirovanApp.getApp()) {
            appComponent.inject(this@ReportsFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentReportsBinding.inflate(layoutInflater, container, false)
        binding.vm = accountUIModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding, because init reads binding.recyclerReports.
        init()
    }

    private fun init() {
        adapter = GenericAdapter(object : GenericAdapterFactory() {
            // viewType is ignored, so every row gets a ReportItemView.
            override fun onCreateViewHolder(
                    parent: ViewGroup?,
                    viewType: Int
            ): GenericItemView? = ReportItemView(parent!!.context)
        })

        with(binding.recyclerReports) {
            layoutManager = LinearLayoutManager(this@ReportsFragment.context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = this@ReportsFragment.adapter
        }

        // A fresh container is needed for each view, because onDestroyView disposes the old one,
        // and a disposed CompositeDisposable at once disposes anything added to it.
        disposable = CompositeDisposable()
        disposable!!.add(viewModel.reports().subscribe({ adapter.setItems(it) }))

        disposable!!.addAll(
                viewModel.workOnItObs().subscribe { showReport(it) }
        )
    }

    private fun showReport(report: Report?) {
        // The report must be non-null here, or the !! throws.
        pushFragment(ReportFragment.newInstance(report!!))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }

    override fun getName(): String = "ReportsFragment"

    override fun tabPosition(): Int = -1
}
