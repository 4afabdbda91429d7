package cgg.gov.in.tsbiecentersinfo.mainpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The small animations of a floating-action-button menu: the main button turns, and its mini
 * buttons slide in or out below it.
 */
public class ViewAnimation {

    /** A mini button starts hidden, one own height down and transparent. */
    public static void init(final View v) {
        v.setVisibility(View.GONE);
        v.setTranslationY(v.getHeight());
        v.setAlpha(0f);
    }

    /** Turns the main button to 135 degrees when rotate is true, back to 0 otherwise; returns rotate. */
    public static boolean rotateFab(final View v, boolean rotate) {
        v.animate().setDuration(200).rotation(rotate ? 135f : 0f);
        return rotate;
    }

    /** Shows a mini button, sliding it up into place. */
    public static void showIn(final View v) {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(0f);
        v.setTranslationY(v.getHeight());
        // No listener: the one showOut left must not hide the button at the end of this slide.
        v.animate().setDuration(200).translationY(0).alpha(1f).setListener(null).start();
    }

    /** Slides a mini button down and hides it. */
    public static void showOut(final View v) {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(1f);
        v.setTranslationY(0);
        v.animate().setDuration(200).translationY(v.getHeight()).alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
                super.onAnimationEnd(animation);
            }
        }).start();
    }
}
