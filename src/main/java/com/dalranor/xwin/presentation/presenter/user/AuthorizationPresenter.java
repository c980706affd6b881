/*
 * Drives the login form. It checks whether the current user entity allows authorization, validates
 * the email and password, and logs in through the injected user interactor, showing results on an
 * AuthorizationView on the main thread. Access is checked at construction, which disables the
 * form, and again on each click, so a click never reaches validation while access is denied. No
 * in-flight flag is kept, so each valid click starts a new login.
 */
package com.dalranor.xwin.presentation.presenter.user;

import android.util.Patterns;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.network.api.exception.BadRequestException;
import com.dalranor.xwin.presentation.view.user.AuthorizationView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

@InjectViewState
public class AuthorizationPresenter extends MvpPresenter<AuthorizationView> {

    @Inject
    UserInteract mUserInteract;

    public AuthorizationPresenter ( ) {
        XVINApplication.get ( )
                       .interactComponent ( )
                       .inject ( this );

        // Must come after injection because it reads mUserInteract. Without access, the form is
        // disabled and the reason is shown once.
        if ( !mUserInteract.getUserEntity ( )
                           .hasAccess ( ) ) {
            getViewState ( ).disableAuthorization ( );
            getViewState ( ).showAlertMessage ( R.string.auth_not_available );
        }
    }

    public void onLoginButtonClicked ( String email, String password ) {
        // Checked again on each click, because access is read from the user entity each time.
        if ( !mUserInteract.getUserEntity ( )
                           .hasAccess ( ) ) {
            getViewState ( ).showAlertMessage ( R.string.auth_not_available );
            return;
        }

        Boolean validEmail = (email != null && !email.isEmpty ( ))
                                     && Patterns.EMAIL_ADDRESS.matcher ( email )
                                                              .matches ( );
        // The password needs at least six characters: "12345" fails and "123456" passes. Its
        // content is not checked in any other way.
        Boolean validPassword = password != null && password.length ( ) >= 6;

        // Both fields are checked before acting, so one click can highlight both.
        if ( !validEmail ) {
            getViewState ( ).highlightBadEmail ( );
        }
        if ( !validPassword ) {
            getViewState ( ).highlightBadPassword ( );
        }

        // Nothing guards against a second click while a login is pending, so repeated valid clicks
        // each send a request.
        if ( validEmail && validPassword ) {
            getViewState ( ).startLoadingIndicator ( );
            mUserInteract.login ( email, password )
                         .observeOn ( AndroidSchedulers.mainThread ( ) )
                         .subscribe ( ( ) -> {
                             getViewState ( ).finishLoadingIndicator ( true );
                             getViewState ( ).navigateToUserProfile ( );
                         }, e -> {
                             getViewState ( ).finishLoadingIndicator ( false );
                             // Only BadRequestException gives a message; its description is read
                             // as an int resource id. Other errors just end the indicator.
                             if ( e instanceof BadRequestException ) {
                                 BadRequestException badRequestException = (BadRequestException) e;
                                 int description = badRequestException.getApiError ( )
                                                                         .getDescription ( );
                                 getViewState ( ).showAlertMessage ( description );
                             }
                         } );
        }
    }
}
