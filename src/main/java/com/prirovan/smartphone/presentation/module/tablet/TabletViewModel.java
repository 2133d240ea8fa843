/*
 * A view model that takes a UserRepository at construction and keeps it in a field; destroy() has
 * no other state to release.
 */
package com.prirovan.smartphone.presentation.module.tablet;

import com.prirovan.smartphone.data.repository.UserRepository;
import com.prirovan.smartphone.presentation.base.BaseViewModel;

public class TabletViewModel extends BaseViewModel {

    private UserRepository userRepository;

    public TabletViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public void destroy() {
    }
}
