/*
 * Pairs an organization's id and display name with a Process; all three are fixed at construction
 * and only read afterwards.
 */
package com.prirovan.smartphone.domain.model;

/**
 * An organization the user can start a case of the process in.
 */
public class Organization {

    private int id;

    private String displayName;

    private Process process;

    public Organization(int id, String displayName, Process process) {
        this.id = id;
        this.displayName = displayName;
        this.process = process;
    }

    public int getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Process getProcess() {
        return process;
    }
}
