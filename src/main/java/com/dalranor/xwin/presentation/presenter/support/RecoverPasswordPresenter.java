/*
 * Handles the email typed for password recovery. An address that matches Android's email pattern
 * is sent to the injected support interactor, and the result is shown on the input-field view on
 * the main thread. The isLoading flag is set before the request and cleared in both callbacks, so
 * confirming again while a request is pending starts no second request.
 */
package com.dalranor.xwin.presentation.presenter.support;

import android.util.Patterns;

import com.arellomobile.mvp.InjectViewState;
import com.dalranor.xwin.R;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.support.SupportInteract;
import com.dalranor.xwin.network.api.exception.BadRequestException;
import com.dalranor.xwin.presentation.presenter.common.InputFieldPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

@InjectViewState
public class RecoverPasswordPresenter extends InputFieldPresenter {

    @Inject
    SupportInteract mSupportInteract;

    /**
     * True from the start of a recovery request until its success or error callback runs.
     */
    private boolean isLoading = false;

    /**
     * Fills mSupportInteract through the application's interact component; this must happen before
     * onInputConfirmed uses the field.
     */
    public RecoverPasswordPresenter ( ) {
        XVINApplication.get ( )
                       .interactComponent ( )
                       .inject ( this );
    }

    @Override
    public void onInputConfirmed ( String data ) {
        Boolean validEmail = (data != null && !data.isEmpty ( ))
                                  && Patterns.EMAIL_ADDRESS.matcher ( data )
                                                           .matches ( );

        // A valid address entered while loading is ignored with no feedback. Only an invalid
        // address reaches the highlight branch.
        if ( validEmail && !isLoading ) {
            isLoading = true;
            getViewState ( ).startLoadingIndicator ( );

            mSupportInteract.sendRecoverPasswordMessage ( data )
                            .observeOn ( AndroidSchedulers.mainThread ( ) )
                            .subscribe ( ( ) -> {
                                isLoading = false;
                                // The field is cleared only on success, so after a failure the
                                // typed address stays for a retry.
                                getViewState ( ).setText ( "" );
                                getViewState ( ).finishLoadingIndicator ( true );
                                getViewState ( ).showAlertMessage ( R.string.recover_password_success );
                            }, e -> {
                                isLoading = false;
                                getViewState ( ).finishLoadingIndicator ( false );
                                // Only BadRequestException carries a server description to show;
                                // any other error just stops the indicator.
                                if ( e instanceof BadRequestException ) {
                                    getViewState ( ).showAlertMessage ( ((BadRequestException) e).getApiError ( )
                                                                                                 .getDescription ( ) );
                                }
                            } );
        } else if ( !validEmail ) {
            getViewState ( ).highlightBadInput ( );
        }
    }
}
