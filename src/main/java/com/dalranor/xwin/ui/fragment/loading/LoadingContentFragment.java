/*
 * Shows loading progress as a number and, when the presenter reports that loading is done, fades
 * out the logo and the text. Moxy injects the presenter, and the presenter drives this screen
 * through the LoadingContentView calls: setLoadingProgress, hideLoading and navigateToMainMenu.
 * The generated LoadingContentFragment_ViewBinding fills the three view fields, so those calls
 * need a bound view. Navigation is handed to the router and is separate from the fade-out.
 */
package com.dalranor.xwin.ui.fragment.loading;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.presenter.loading.LoadingContentPresenter;
import com.dalranor.xwin.presentation.view.loading.LoadingContentView;
import com.dalranor.xwin.ui.elements.anim.SimpleAnimationListener;
import com.dalranor.xwin.ui.fragment.common.BaseFragment;
import com.dalranor.xwin.ui.navigation.main.LoadingContentRouter;

public class LoadingContentFragment extends BaseFragment implements LoadingContentView {

    @InjectPresenter
    LoadingContentPresenter mLoadingContentPresenter;

    @BindView(R.id.image_view_loading_content_logo)
    ImageView mLogoImage;

    @BindView(R.id.text_view_loading_content_progress_percents)
    TextView mPercentsTextView;

    @BindView(R.id.linear_layout_loading_content_text_container)
    LinearLayout mLoadingTextContainer;

    public static LoadingContentFragment newInstance() {
        return new LoadingContentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loading_content, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setLoadingProgress(int progress) {
        // Shows only the bare number, so 42 becomes "42". Nothing here adds a percent sign or
        // checks the range, so -5 appears as "-5".
        String percentsText = String.valueOf(progress);
        mPercentsTextView.setText(percentsText);
    }

    @Override
    public void hideLoading() {
        // The logo uses an animation resource, while the text uses a fade built in code that runs
        // from fully opaque (1) to fully transparent (0).
        Animation logoAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_content_logo_fade_out);
        Animation textAnimation = new AlphaAnimation(1.f, 0.f);

        // Fill-after holds the text at zero alpha once the fade ends, until the listener below
        // switches the container to INVISIBLE.
        textAnimation.setFillAfter(true);
        // The text fade lasts 400 milliseconds.
        textAnimation.setDuration(400);
        logoAnimation.setAnimationListener(new SimpleAnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE rather than GONE keeps the logo's space in the layout, so the
                // surrounding views do not shift after the fade.
                mLogoImage.setVisibility(View.INVISIBLE);
            }
        });
        textAnimation.setAnimationListener(new SimpleAnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                mLoadingTextContainer.setVisibility(View.INVISIBLE);
            }
        });

        // Both animations start together, and each one hides its own view when it ends. Neither
        // end calls navigateToMainMenu, so navigation has to be triggered separately.
        mLogoImage.startAnimation(logoAnimation);
        mLoadingTextContainer.startAnimation(textAnimation);
    }

    /**
     * The cast requires router() to return a LoadingContentRouter. Any other router throws
     * ClassCastException here.
     */
    @Override
    public void navigateToMainMenu() {
        ((LoadingContentRouter)router()).navigateOnLoadingFinished();
    }
}
