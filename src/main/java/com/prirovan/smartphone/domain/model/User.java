/*
 * Describes a user account as a list item: ids, names, domain, a delegate id, account flags and a
 * picture reference. The class has no setters or constructors, so its fields keep Java defaults
 * unless they are filled reflectively.
 */
package com.prirovan.smartphone.domain.model;

import com.prirovan.smartphone.common.helpers.StringUtils;
import com.prirovan.smartphone.presentation.base.GenericItem;

public class User implements GenericItem {
    private int idUser;
    private String user;
    private String userName;
    private String domain;
    private int idDelegateUser;
    private boolean enableExpireAccount;
    private boolean enabled;
    private boolean enabledForAssignation;
    private boolean removableFromUserGroup;
    private String userPicture;

    public int getIdUser() {
        return idUser;
    }

    /**
     * Returns the stored user text after StringUtils.capitalize, not the raw value.
     */
    public String getUser() {
        return StringUtils.capitalize(user);
    }

    public String getUserName() {
        return userName;
    }

    public String getDomain() {
        return domain;
    }

    public int getIdDelegateUser() { return idDelegateUser; }

    public boolean isEnableExpireAccount() {
        return enableExpireAccount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isEnabledForAssignation() {
        return enabledForAssignation;
    }

    public boolean isRemovableFromUserGroup() {
        return removableFromUserGroup;
    }

    public String getUserPicture() {
        return userPicture;
    }

    /**
     * Always reports item type 0 to GenericItem consumers.
     */
    @Override
    public int getType() {
        return 0;
    }
}
