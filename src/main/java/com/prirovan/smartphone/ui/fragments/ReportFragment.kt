/*
 * Shows one report passed in through the fragment arguments. newInstance parcels the report into a
 * Bundle, and onCreate reads it back, so the report is restored when the system recreates the
 * fragment.
 */
package com.prirovan.smartphone.ui.fragments

import android.os.Bundle

import com.prirovan.smartphone.PrirovanApp
import com.prirovan.smartphone.model.Report
import com.prirovan.smartphone.presentation.base.BaseTabFragment

const val REPORT = "REPORT"
class ReportFragment : BaseTabFragment() {

    private var report: Report? = null

    companion object {
        fun newInstance(report: Report): ReportFragment {
            val f = ReportFragment()
            val bundle = Bundle()
            bundle.putParcelable(REPORT, report)
            f.arguments = bundle
            return f
        }
    }

    override fun inject() {
        with(PrirovanApp.getApp()) {
            appComponent.inject(this@ReportFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null if the fragment was built without newInstance.
        report = arguments?.getParcelable(REPORT)
    }

    override fun getName(): String = "ReportFragment"

    override fun tabPosition(): Int = -1
}
