/*
 * Carries the two criteria for narrowing a process list, a workflow class id and a process name;
 * the no-argument form starts them at 0 and the empty string.
 */
package com.prirovan.smartphone.domain.model;

public class ProcessFilter {

    private int idWFClass;

    private String nameProcess;

    public ProcessFilter() {
        idWFClass = 0;
        nameProcess = "";
    }

    public ProcessFilter(int idWFClass, String nameProcess) {
        this.idWFClass = idWFClass;
        this.nameProcess = nameProcess;
    }

    public int getIdWFClass() {
        return idWFClass;
    }

    public void setIdWFClass(int idWFClass) {
        this.idWFClass = idWFClass;
    }

    public String getNameProcess() {
        return nameProcess;
    }

    public void setNameProcess(String nameProcess) {
        this.nameProcess = nameProcess;
    }
}
