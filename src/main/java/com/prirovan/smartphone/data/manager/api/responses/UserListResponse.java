/*
 * Users found by a search; getUsers returns the deserialized list as it is, possibly null.
 */
package com.prirovan.smartphone.data.manager.api.responses;

import com.prirovan.smartphone.domain.model.User;

import java.util.List;

public class UserListResponse {

    private List<User> users;

    public List<User> getUsers() {
        return users;
    }
}
