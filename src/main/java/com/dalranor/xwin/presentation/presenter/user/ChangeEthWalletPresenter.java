/*
 * Handles confirmation of a new wallet value. Any non-empty text goes to the injected user
 * interactor's changeEthWallet, and progress and outcome are shown on the input-field view on the
 * main thread. The isLoading flag is set before the request and reset in both callbacks, so
 * requests never overlap.
 */
package com.dalranor.xwin.presentation.presenter.user;

import com.arellomobile.mvp.InjectViewState;
import com.dalranor.xwin.R;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.network.api.exception.BadRequestException;
import com.dalranor.xwin.presentation.presenter.common.InputFieldPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

@InjectViewState
public class ChangeEthWalletPresenter extends InputFieldPresenter {

    @Inject
    UserInteract mUserInteract;

    /**
     * True while a wallet-change request is pending; both callbacks reset it.
     */
    private boolean isLoading = false;

    public ChangeEthWalletPresenter ( ) {
        XVINApplication.get ( )
                       .interactComponent ( )
                       .inject ( this );
    }

    @Override
    public void onInputConfirmed ( String data ) {
        // Unlike the email presenters, this makes no format check: any non-empty string, even a
        // single space, is accepted and sent as it is.
        Boolean hasText = data != null && !data.isEmpty ( );
        // Non-empty input while loading is ignored with no feedback. Null or empty input always
        // highlights the field.
        if ( hasText && !isLoading ) {
            isLoading = true;
            getViewState ( ).startLoadingIndicator ( );
            mUserInteract.changeEthWallet ( data )
                         .observeOn ( AndroidSchedulers.mainThread ( ) )
                         .subscribe ( ( ) -> {
                             isLoading = false;
                             getViewState ( ).finishLoadingIndicator ( true );
                             // The field is cleared only after success, so after a failure the
                             // entered value is kept.
                             getViewState ( ).setText ( "" );
                             getViewState ( ).showAlertMessage ( R.string.all_request_successfully_sent );
                         }, exception -> {
                             isLoading = false;
                             getViewState ( ).finishLoadingIndicator ( false );
                             // Only BadRequestException gives an alert; any other error just stops
                             // the indicator.
                             if ( exception instanceof BadRequestException ) {
                                 BadRequestException badRequestException = (BadRequestException) exception;
                                 int description = badRequestException.getApiError ( )
                                                                         .getDescription ( );
                                 getViewState ( ).showAlertMessage ( description );
                             }
                         } );
        } else if ( !hasText ) {
            getViewState ( ).highlightBadInput ( );
        }
    }
}
