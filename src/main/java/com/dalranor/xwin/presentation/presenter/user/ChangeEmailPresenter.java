/*
 * Handles confirmation of a new email address. Input that matches Android's email pattern goes to
 * the injected user interactor's changeEmail, and the outcome is shown on the input-field view on
 * the main thread. The isLoading flag is set before the request and cleared in both callbacks, so
 * confirming again during a pending request starts nothing.
 */
package com.dalranor.xwin.presentation.presenter.user;

import android.util.Patterns;

import com.arellomobile.mvp.InjectViewState;
import com.dalranor.xwin.R;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.network.api.exception.BadRequestException;
import com.dalranor.xwin.presentation.presenter.common.InputFieldPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

@InjectViewState
public class ChangeEmailPresenter extends InputFieldPresenter {

    @Inject
    UserInteract mUserInteract;

    /**
     * True from the moment a change request starts until either of its callbacks runs.
     */
    private boolean isLoading = false;

    /**
     * Fills mUserInteract through the interact component; onInputConfirmed needs it to be set.
     */
    public ChangeEmailPresenter ( ) {
        XVINApplication.get ( )
                       .interactComponent ( )
                       .inject ( this );
    }

    @Override
    public void onInputConfirmed ( String data ) {
        Boolean validEmail = (data != null && !data.isEmpty ( ))
                                  && Patterns.EMAIL_ADDRESS.matcher ( data )
                                                           .matches ( );
        if ( validEmail && !isLoading ) {
            isLoading = true;
            getViewState ( ).startLoadingIndicator ( );
            mUserInteract.changeEmail ( data )
                         .observeOn ( AndroidSchedulers.mainThread ( ) )
                         .subscribe ( ( ) -> {
                             isLoading = false;
                             getViewState ( ).finishLoadingIndicator ( true );
                             // The field is emptied only on success, so after a failed change the
                             // entered address stays for another try.
                             getViewState ( ).setText ( "" );
                             getViewState ( ).showAlertMessage ( R.string.all_request_successfully_sent );
                         }, exception -> {
                             isLoading = false;
                             getViewState ( ).finishLoadingIndicator ( false );
                             // Other errors only end the indicator, with no alert shown.
                             if ( exception instanceof BadRequestException ) {
                                 BadRequestException badRequestException = (BadRequestException) exception;
                                 int description = badRequestException.getApiError ( )
                                                                         .getDescription ( );
                                 getViewState ( ).showAlertMessage ( description );
                             }
                         } );
        } else if ( !validEmail ) {
            getViewState ( ).highlightBadInput ( );
        }
    }
}
