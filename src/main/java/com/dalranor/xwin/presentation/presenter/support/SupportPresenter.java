/*
 * Validates a support-message form and sends it through the injected support interactor, showing
 * progress and the outcome on a SupportView. The topic and the message are checked separately, so
 * one click can highlight both problems. The request starts only when both are valid and
 * isPerformingRequest shows no earlier request pending. Both callbacks reset that flag on the main
 * thread.
 */
package com.dalranor.xwin.presentation.presenter.support;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.support.SupportInteract;
import com.dalranor.xwin.network.api.exception.BadRequestException;
import com.dalranor.xwin.presentation.view.support.SupportView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

@InjectViewState
public class SupportPresenter extends MvpPresenter<SupportView> {

    @Inject
    SupportInteract supportInteract;

    /**
     * Set when a send starts and cleared in both the success and the error callback.
     */
    private boolean isPerformingRequest = false;

    public SupportPresenter ( ) {
        XVINApplication.get ( )
                       .interactComponent ( )
                       .inject ( this );
    }

    public void onSendMessageButtonClicked ( int topicIndex, String topic, String message ) {
        // An index of -1 means no topic was chosen. Only the topic text is sent; the index is used
        // just for this check.
        Boolean validTopicIndex = topicIndex != -1;
        Boolean validMessage = message != null && !message.isEmpty ( );

        if ( !validTopicIndex ) {
            getViewState ( ).highlightNoTopicSelected ( );
        }
        if ( !validMessage ) {
            getViewState ( ).highlightEmptyMessage ( );
        }

        // Example: index -1 with an empty message highlights both and sends nothing. Valid input
        // while a request is pending does nothing at all, with no highlight.
        if ( !isPerformingRequest && validTopicIndex && validMessage ) {
            isPerformingRequest = true;
            getViewState ( ).startLoadingIndicator ( );
            supportInteract.sendSupportMessage ( topic, message )
                           .observeOn ( AndroidSchedulers.mainThread ( ) )
                           .subscribe ( ( ) -> {
                               isPerformingRequest = false;
                               getViewState ( ).stopLoadingIndicator ( true );
                               getViewState ( ).showAlertMessage ( R.string.support_message_sent_alert );
                               // The form is cleared only after success, so a failed send keeps
                               // what the user typed.
                               getViewState ( ).clearEnteredData ( );
                           }, e -> {
                               isPerformingRequest = false;
                               getViewState ( ).stopLoadingIndicator ( false );

                               // Other errors only stop the indicator, and no message is shown for
                               // them.
                               if ( e instanceof BadRequestException ) {
                                   getViewState ( ).showAlertMessage ( ((BadRequestException) e).getApiError ( )
                                                                                                .getDescription ( ) );
                               }
                           } );
        }
    }
}
