/*
 * Holds one case's details as plain data: the number, the process name and path, date strings,
 * parent-case links, favorite, plan and ad hoc markers, open and closed flags, and a map of
 * current work items keyed by string. Every field except currentState has no access modifier, so
 * code in this package can read or change it without the setters. The constructor sets strings to
 * empty text, ids to zero and booleans to false, and starts currentState as an empty
 * LinkedHashMap. No method computes or checks the values.
 */
package com.prirovan.smartphone.domain.model;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Model case detail information.
 */
public class CaseDetail {

    Long idCase;
    String caseNumber;
    String process;
    String processPath;
    String creationDate;
    String estimatedSolutionDate;
    String solutionDate;
    /**
     * isOpen and isClosed are separate fields with separate setters. Nothing here keeps them
     * opposite, so both can be true or both false.
     */
    boolean isOpen;
    Long idParentCase;
    int idWorkflowParentCase;
    String radNumberParentCase;
    boolean isFavorite;
    String guidFavorite;
    String parentDisplayName;
    boolean hasGlobalForm;
    String idPlan;
    String idAdhocProcess;
    boolean isClosed;
    boolean contextualized;
    boolean isActivityPlan;
    boolean isAdhocProcess;
    int idWorkFlow;
    /**
     * Declared as HashMap but created as a LinkedHashMap, so entries iterate in insertion order
     * until setCurrentState replaces it with whatever map the caller passes.
     */
    private HashMap<String, WorkItemInfo> currentState;

    public CaseDetail() {
        // Ids start at 0L rather than null, so getIdCase and getIdParentCase return a value on a
        // fresh instance. They can still become null through their setters.
        this.idCase = 0L;
        this.caseNumber = "";
        this.process = "";
        this.processPath = "";
        this.creationDate = "";
        this.estimatedSolutionDate = "";
        this.solutionDate = "";
        this.isOpen = false;
        this.idParentCase = 0L;
        this.radNumberParentCase = "";
        this.idWorkflowParentCase = 0;
        this.isFavorite = false;
        this.guidFavorite = "";
        this.parentDisplayName = "";
        this.hasGlobalForm = false;
        this.idPlan = "";
        this.idAdhocProcess = "";
        this.isClosed = false;
        this.contextualized = false;
        this.isActivityPlan = false;
        this.isAdhocProcess = false;
        idWorkFlow = 0;
        currentState = new LinkedHashMap<>();
    }

    public Long getIdCase() {
        return idCase;
    }

    public void setIdCase(Long idCase) {
        this.idCase = idCase;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String mNumberCase) {
        this.caseNumber = mNumberCase;
    }

    public String getProcess() {
        return process;
    }

    /**
     * Set process name
     *
     * @param mProcessPath Process name
     */
    public void setProcess(String mProcessPath) {
        // Stores into process, not processPath, despite the parameter name; setProcessPath is the
        // setter that fills processPath.
        this.process = mProcessPath;
    }

    public String getProcessPath() {
        return processPath;
    }

    /**
     * Set process path
     *
     * @param mProcessPath Process path
     */
    public void setProcessPath(String mProcessPath) {
        this.processPath = mProcessPath;
    }

    public String getCreationDate() {
        return creationDate;
    }

    /**
     * Set creation date
     *
     * @param mCreationDate Creation date
     */
    public void setCreationDate(String mCreationDate) {
        this.creationDate = mCreationDate;
    }

    public String getEstimatedSolutionDate() {
        return estimatedSolutionDate;
    }

    /**
     * Set estimated solution date
     *
     * @param mEstimatedSolutionDate Estimated solution date
     */
    public void setEstimatedSolutionDate(String mEstimatedSolutionDate) {
        this.estimatedSolutionDate = mEstimatedSolutionDate;
    }

    public String getSolutionDate() {
        return solutionDate;
    }

    /**
     * Set solution date
     *
     * @param mSolutionDate Solution date
     */
    public void setSolutionDate(String mSolutionDate) {
        this.solutionDate = mSolutionDate;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }


    public Long getIdParentCase() {
        return idParentCase;
    }

    public void setIdParentCase(Long mIdParentCase) {
        this.idParentCase = mIdParentCase;
    }

    public int getIdWorkflowParentCase() {
        return idWorkflowParentCase;
    }

    public void setIdWorkflowParentCase(int mIdWorkflowParentCase) {
        this.idWorkflowParentCase = mIdWorkflowParentCase;
    }

    public String getRadNumberParentCase() {
        return radNumberParentCase;
    }

    public void setRadNumberParentCase(String mRadNumberParentCase) {
        this.radNumberParentCase = mRadNumberParentCase;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getGuidFavorite() {
        return guidFavorite;
    }

    public void setGuidFavorite(String guidFavorite) {
        this.guidFavorite = guidFavorite;
    }


    public String getParentDisplayName() {
        return parentDisplayName;
    }

    public void setParentDisplayName(String mParentDisplayName) {
        this.parentDisplayName = mParentDisplayName;
    }


    public boolean hasGlobalForm() {
        return hasGlobalForm;
    }

    public void setGlobalForm(boolean hasGlobalForm) {
        this.hasGlobalForm = hasGlobalForm;
    }


    public String getIdPlan() {
        return idPlan;
    }

    public void setIdPlan(String idPlan) {
        this.idPlan = idPlan;
    }

    public String getIdAdhocProcess() {
        return idAdhocProcess;
    }

    public void setIdAdhocProcess(String idAdhocProcess) {
        this.idAdhocProcess = idAdhocProcess;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public boolean isContextualized() {
        return contextualized;
    }

    public void setContextualized(boolean contextualized) {
        this.contextualized = contextualized;
    }

    public boolean isActivityPlan() {
        return isActivityPlan;
    }

    public void setActivityPlan(boolean activityPlan) {
        isActivityPlan = activityPlan;
    }

    public boolean isAdhocProcess() {
        return isAdhocProcess;
    }

    public void setAdhocProcess(boolean adhocProcess) {
        isAdhocProcess = adhocProcess;
    }

    public int getIdWorkFlow() {
        return idWorkFlow;
    }

    public void setIdWorkFlow(int idWorkFlow) {
        this.idWorkFlow = idWorkFlow;
    }

    public HashMap<String, WorkItemInfo> getCurrentState() {
        // Returns the live map, so puts and removes made by callers change this CaseDetail.
        return currentState;
    }

    public void setCurrentState(HashMap<String, WorkItemInfo> currentState) {
        // Keeps the caller's map by reference, so later changes to it show through here. A null
        // argument makes getCurrentState return null.
        this.currentState = currentState;
    }
}
