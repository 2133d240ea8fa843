/*
 * Turns server validation from SessionViewModel into a stream of ServerUIModel states for the
 * login screen. The latest state is kept in a subject that getServerUIModel exposes. Server search
 * passes straight through.
 */
package com.prirovan.smartphone.presentation.module.login;

import com.prirovan.smartphone.presentation.base.BaseViewModel;
import com.prirovan.smartphone.presentation.module.login.uimodel.ServerUIModel;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public class ValidateServerViewModel extends BaseViewModel {

    private SessionViewModel sessionViewModel;
    private BehaviorSubject<ServerUIModel> serverUIModel = BehaviorSubject.create();

    public ValidateServerViewModel(SessionViewModel sessionViewModel) {
        this.sessionViewModel = sessionViewModel;
    }


    /**
     * The two URL parts are joined by plain concatenation. The stream emits an in-progress state
     * first, then success or an error state; errors become items, so the stream itself never
     * fails.
     */
    public Observable<ServerUIModel> validateServer(String serverUrl, String oauthUrl) {
        return sessionViewModel.validateServer(serverUrl + oauthUrl)
                .map(ServerUIModel::success)
                .onErrorReturn(ServerUIModel::error)
                .startWith(ServerUIModel.inProgress(serverUrl, oauthUrl))
                .doOnNext(serverUIModel::onNext);
    }

    public Observable<List<String>> findSevers(String baseUrl) {
        return sessionViewModel.findSevers(baseUrl);
    }

    public Observable<ServerUIModel> getServerUIModel() {
        return serverUIModel;
    }

    @Override
    public void destroy() {
        // The subject is replaced rather than completed, so existing subscribers stop receiving
        // states and new ones start with no replayed value.
        this.serverUIModel = BehaviorSubject.create();
    }
}
