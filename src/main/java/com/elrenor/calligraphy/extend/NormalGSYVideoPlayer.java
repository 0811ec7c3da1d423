/*
 * Extends StandardGSYVideoPlayer with its own layout, play/pause icons and a speed label that
 * cycles through three speeds. The speed lives in a static field, so all instances share it and a
 * new player's label starts from the last choice.
 */
package com.elrenor.calligraphy.extend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.elrenor.calligraphy.R;

public class NormalGSYVideoPlayer extends StandardGSYVideoPlayer {

    TextView tvSpeed;

    public NormalGSYVideoPlayer(Context context) {
        super(context);
    }

    public NormalGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The layout named here must hold a view with id tv_speed, because init looks it up and
        // calls setText on it.
        return R.layout.video_layout_normal1;
    }

    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // Only the playing state gets the pause icon; error and every other state show the
            // same play icon.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        }
    }

    /**
     * Public and static, so one value is shared by all players and can be changed from outside;
     * the label branches match only 1.0, 1.5 and 2.0.
     */
    public static float myspeed=1.0f;
    @Override
    protected void init(Context context) {
        super.init(context);
        tvSpeed = findViewById(R.id.tv_speed);
        // Only the label is set here; the speed itself reaches setSpeed only on a click.
        if(myspeed ==1.0f ){
            tvSpeed.setText("1X");
        }else if (myspeed ==1.5f){
            tvSpeed.setText("1.5X");
        }else if (myspeed == 2.0f){
            tvSpeed.setText("2X");
        }

        // cycles the playback speed 1X -> 1.5X -> 2X -> 1X
        tvSpeed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myspeed ==1.0f ){
                    myspeed =1.5f;
                    tvSpeed.setText("1.5X");
                }else if (myspeed ==1.5f){
                    myspeed =2.0f;
                    tvSpeed.setText("2X");
                }else if (myspeed ==2.0f){
                    myspeed =1.0f;
                    tvSpeed.setText("1X");
                }
                // Runs after the branch chain, so playback follows the label; for example, a click
                // at 1.5 sets 2.0, shows 2X and calls setSpeed(2.0f).
                setSpeed(myspeed);

            }
        });

    }


    public TextView getTvSpeed() {
        return tvSpeed;
    }

    public void setTvSpeed(TextView tvSpeed) {
        this.tvSpeed = tvSpeed;
    }
}
