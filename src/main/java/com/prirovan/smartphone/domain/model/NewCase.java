/*
 * Models a case in one of three shapes, chosen by how it is built. The public constructor takes a
 * case the server returned. The two-argument constructor takes a process that opens on a start
 * form. createOfflineCase takes a case filled without a connection. After construction only
 * processName, idTask and idWorkItem can change. getCaseData builds a fresh map from the stored
 * form values plus the identifiers.
 */
package com.prirovan.smartphone.domain.model;

import com.prirovan.smartphone.common.helpers.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A case just started on the server, a start form still to fill, or a case filled offline (a
 * draft, then an outbox entry). Kept on the device as Gson JSON, so the fields are the JSON keys.
 */
public class NewCase {

    private Long idCase;
    private int idWorkFlow;
    private String radNumber;
    private boolean hasGlobalForm;
    private int formsRenderVersion;
    private Long idCaseForGlobalForm;
    private String msgTask;
    private List<WorkItemCase> workItems;
    /**
     * Name shown for the case: the task it opens on, or the process of an offline case.
     */
    private String processName;
    private int idTask;
    private Long idWorkItem;
    private String creationDate;
    private boolean isOffline;
    /**
     * The process has a start form to fill before the case exists.
     */
    private boolean isStartForm;
    private Long idProcess;
    /**
     * Form values filled offline, by field name.
     */
    private Map<String, String> caseData;

    /**
     * A case the server has just created.
     */
    public NewCase(Long idCase, int idWorkFlow, String radNumber, boolean hasGlobalForm, int formsRenderVersion,
                   Long idCaseForGlobalForm, String msgTask, List<WorkItemCase> workItems) {
        this.idCase = idCase;
        this.idWorkFlow = idWorkFlow;
        this.radNumber = radNumber;
        this.hasGlobalForm = hasGlobalForm;
        this.formsRenderVersion = formsRenderVersion;
        this.idCaseForGlobalForm = idCaseForGlobalForm;
        this.msgTask = msgTask;
        this.workItems = workItems;
        // idWorkItem and idProcess start at 0 rather than null, so getCaseData writes "0" for a
        // work item never set. The creation date is the construction time.
        this.idWorkItem = 0L;
        this.idProcess = 0L;
        this.creationDate = DateUtils.dateFormatISO(Calendar.getInstance());
    }

    /**
     * A process whose start form comes first; no case exists yet.
     */
    public NewCase(boolean isStartForm, Long idProcess) {
        // Delegating fills every server field with an empty or zero value and stamps the creation
        // date. Only the start-form flag and the process id carry information.
        this(0L, 0, "", false, 0, 0L, "", new ArrayList<>());
        this.isStartForm = isStartForm;
        this.idProcess = idProcess;
    }

    /**
     * A case of the process filled on the device while offline. Its id is local (the creation
     * time) until the server creates the case from the outbox.
     */
    public static NewCase createOfflineCase(Category category) {
        // The creation time in milliseconds doubles as idCase. The category's id becomes
        // idWorkFlow and its render version the form version, while radNumber stays empty.
        NewCase newCase = new NewCase(System.currentTimeMillis(), category.getIdCategory(), "", false,
                category.getRenderVersion(), 0L, "", new ArrayList<>());
        newCase.processName = category.getDisplayName();
        newCase.isOffline = true;
        return newCase;
    }

    public Long getIdCase() {
        return idCase;
    }

    public int getIdWorkFlow() {
        return idWorkFlow;
    }

    public String getRadNumber() {
        return radNumber;
    }

    public int getRenderVersion() {
        return formsRenderVersion;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public int getIdTask() {
        return idTask;
    }

    public void setIdTask(int idTask) {
        this.idTask = idTask;
    }

    public Long getIdWorkItem() {
        return idWorkItem;
    }

    public void setIdWorkItem(Long idWorkItem) {
        this.idWorkItem = idWorkItem;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public boolean isStartForm() {
        return isStartForm;
    }

    public Long getIdProcess() {
        return idProcess;
    }

    /**
     * The fields posted to send the case from the outbox: the form values, with "idCase",
     * "idWorkItem" and "idWfClass" (the process).
     */
    public Map<String, String> getCaseData() {
        // A new map is built on each call, so callers may change it without touching the stored
        // values. A null caseData, as after either constructor, yields only the three identifiers.
        Map<String, String> fields = new HashMap<>();
        if (caseData != null) {
            fields.putAll(caseData);
        }
        // The identifiers are put after the form values, so they overwrite a form field with the
        // same key. A null idCase would be written as the string "null".
        fields.put("idCase", String.valueOf(idCase));
        fields.put("idWorkItem", String.valueOf(idWorkItem));
        fields.put("idWfClass", String.valueOf(idWorkFlow));
        return fields;
    }
}
