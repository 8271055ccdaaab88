/*
 * Runs a vertical drop-in animation on a view and restarts it from its end callback, so it loops
 * with no stop condition in this code.
 */
package com.dratalio.zsyte.student.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

public class ShakeAnimationUtils {
    public static void startShake(View view) {
        // Offsets are absolute pixels: the view starts 10 px above its place and moves down to 0.
        // The overshoot interpolator carries it past 0 before settling, over 2000 ms.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -10, 0);
        //XXX 设置插补器
        animation.setInterpolator(new OvershootInterpolator());
        //XXX 设置间隔时间
        animation.setDuration(2000);
        //XXX 设置动画重复模式
        animation.setRepeatMode(TranslateAnimation.REVERSE);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restarts the same animation object when it ends, which makes the loop endless.
                view.startAnimation(animation);
            }
        });
        view.startAnimation(animation);
    }
}
