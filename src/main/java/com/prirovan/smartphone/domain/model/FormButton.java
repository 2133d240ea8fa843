/*
 * Holds one button as a list row: a label and an action for display, and a guid that is reported
 * through the given event when send is called.
 */
package com.prirovan.smartphone.domain.model;

import com.prirovan.mobile.application.bus.events.FormButtonsEvent;
import com.prirovan.smartphone.presentation.base.GenericItem;

/**
 * A button of the rendered form, or a case-folder action ("take", "upload", "add"). Pressing it
 * reports its guid back through the event that brought it.
 */
public class FormButton implements GenericItem {

    /**
     * The only value send reports; no getter exposes it.
     */
    private int guid;

    private String displayName;

    private String action;

    private FormButtonsEvent event;

    public FormButton(int guid, String displayName, String action, FormButtonsEvent event) {
        this.guid = guid;
        this.displayName = displayName;
        this.action = action;
        this.event = event;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAction() {
        return action;
    }

    public void send() {
        // The event passed to the constructor must be non-null, or this throws.
        event.sendEvent(guid);
    }

    @Override
    public int getType() {
        // View type 0 is what a GenericAdapter factory receives for these rows.
        return 0;
    }
}
