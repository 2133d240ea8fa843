/*
 * Holds a fixed list, built in the constructor, of two report groups with two child reports each,
 * and a PublishSubject that carries the report a user chose to work on. reports() emits the whole
 * list once and completes. Rows call workOnIt, and subscribers of workOnItObs receive the report,
 * but only reports pushed after they subscribed, because a PublishSubject keeps no past values.
 */
package com.prirovan.smartphone.viewmodel;

import com.prirovan.smartphone.model.Report;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.List;

/**
 * The reports tab (tablets). The server has no reports service: the reports are the app's own
 * list, groups of reports that expand to the reports a user can work on.
 */
public class ReportsViewModel {

    private final List<Report> reports;
    private PublishSubject<Report> workOnIt = PublishSubject.create();

    public ReportsViewModel() {
        // Arrays.asList gives a fixed-size list: the groups can be changed in place, for example
        // their expanded flag, but none can be added or removed.
        reports = Arrays.asList(
                group("Activities", report("Pending activities"), report("Overdue activities")),
                group("Cases", report("Open cases"), report("Closed cases")));
    }

    public Observable<List<Report>> reports() {
        return Observable.just(reports);
    }

    /**
     * "Work on it" pressed on a report of a group.
     */
    public void workOnIt(Report report) {
        // With no subscriber at this moment, the report is simply dropped.
        workOnIt.onNext(report);
    }

    public Observable<Report> workOnItObs() {
        return workOnIt;
    }

    private static Report group(String name, Report... items) {
        Report report = report(name);
        report.setItems(items);
        return report;
    }

    /**
     * A report without child reports; its items are set, since the row reads them.
     */
    private static Report report(String name) {
        Report report = new Report();
        report.setName(name);
        report.setItems(new Report[0]);
        return report;
    }
}
