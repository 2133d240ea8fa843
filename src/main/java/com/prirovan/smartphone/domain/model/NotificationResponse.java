/*
 * Holds the content of one notification: a type, a title, a body, and two nested groups of
 * identifiers that point at a case folder and at a case. Both constructors fill every field with a
 * non-null value, using NOTSET for enum types and empty strings for text, and create fresh nested
 * objects. A reader can therefore call getCaseFolder().getIdMessage() without null checks, unless
 * a setter has stored null. Callers build an instance, then replace the nested objects through the
 * setters or edit them in place through the getters.
 */
package com.prirovan.smartphone.domain.model;

import com.prirovan.smartphone.domain.enumeration.CaseFolderType;
import com.prirovan.smartphone.domain.enumeration.NotificationType;

public class NotificationResponse {

    private NotificationType type;

    private String title;

    private String body;

    private CaseFolder caseFolder;

    private CaseData caseData;

    public NotificationResponse() {
        this.type = NotificationType.NOTSET;
        this.title = "";
        this.body = "";
        this.caseFolder = new CaseFolder();
        this.caseData = new CaseData();
    }

    /**
     * Only type, title and body come from the caller; caseFolder and caseData start as fresh empty
     * instances, each with its own defaults.
     */
    public NotificationResponse(NotificationType type, String title, String body) {
        this.type = type;
        this.title = title;
        this.body = body;
        this.caseFolder = new CaseFolder();
        this.caseData = new CaseData();
    }

    public NotificationType getType() {
        return type;
    }

    public void setType(final NotificationType type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Returns the live nested object, not a copy, so changes made through it show up in this
     * response.
     */
    public CaseData getCaseData() {
        return caseData;
    }

    public void setCaseData(CaseData caseData) {
        this.caseData = caseData;
    }

    public CaseFolder getCaseFolder() {
        return caseFolder;
    }

    /**
     * Accepts null; afterwards getCaseFolder returns null and the non-null default set by the
     * constructors no longer holds.
     */
    public void setCaseFolder(CaseFolder caseFolder) {
        this.caseFolder = caseFolder;
    }

    /**
     * Static nested class: instances hold no reference to an enclosing NotificationResponse and
     * can be created and read by callers outside.
     */
    public static class CaseFolder {

        private CaseFolderType caseFolderType;

        private String idCaseFolder;

        private String idMessage;

        /**
         * The default state is the NOTSET type with empty folder and message ids.
         */
        public CaseFolder() {
            this.caseFolderType = CaseFolderType.NOTSET;
            this.idCaseFolder = "";
            this.idMessage = "";
        }

        /**
         * Two-argument form for a folder reference without a message; idMessage is set to the
         * empty string rather than left null.
         */
        public CaseFolder(CaseFolderType caseFolderType, String idCaseFolder) {
            this.idCaseFolder = idCaseFolder;
            this.caseFolderType = caseFolderType;
            this.idMessage = "";
        }

        public CaseFolder(CaseFolderType caseFolderType, String idCaseFolder, String idMessage) {
            this.idCaseFolder = idCaseFolder;
            this.idMessage = idMessage;
            this.caseFolderType = caseFolderType;
        }

        public CaseFolderType getCaseFolderType() {
            return caseFolderType;
        }

        public void setCaseFolderType(final CaseFolderType caseFolderType) {
            this.caseFolderType = caseFolderType;
        }

        public String getIdCaseFolder() {
            return idCaseFolder;
        }

        public void setIdCaseFolder(String idCaseFolder) {
            this.idCaseFolder = idCaseFolder;
        }

        public String getIdMessage() {
            return idMessage;
        }

        public void setIdMessage(String idMessage) {
            this.idMessage = idMessage;
        }
    }

    /**
     * Static nested class like CaseFolder; all four identifiers are strings and default to empty.
     */
    public static class CaseData {

        private String idCase;

        private String idWorkItem;

        private String userGuid;

        private String projectGuid;

        /**
         * Every identifier starts as the empty string, matching the defaults of the enclosing
         * class.
         */
        public CaseData() {
            this.idCase = "";
            this.idWorkItem = "";
            this.userGuid = "";
            this.projectGuid = "";
        }

        /**
         * Arguments are stored as given, so passing null leaves that identifier null instead of
         * empty.
         */
        public CaseData(String idCase, String idWorkItem, String userGuid, String projectGuid) {
            this.idCase = idCase;
            this.idWorkItem = idWorkItem;
            this.userGuid = userGuid;
            this.projectGuid = projectGuid;
        }

        public String getIdCase() {
            return idCase;
        }

        public void setIdCase(String idCase) {
            this.idCase = idCase;
        }

        public String getIdWorkItem() {
            return idWorkItem;
        }

        public void setIdWorkItem(String idWorkItem) {
            this.idWorkItem = idWorkItem;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getProjectGuid() {
            return projectGuid;
        }

        public void setProjectGuid(String projectGuid) {
            this.projectGuid = projectGuid;
        }
    }
}
