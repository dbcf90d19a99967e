/*
 * Draws a three-node level track around a given level: a left node for the level below, a center
 * node for the level itself and a right node for the level above, each labelled "Lv" plus its
 * number. setCurrentLevel compares the user's current level position with each node. Reached nodes
 * and their connecting lines get the progress colour, and the rest get the default fill. The
 * layout is inflated into this view and its children are bound by ButterKnife during construction,
 * so setCurrentLevel can be called any time after the view exists.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.utils.ScreenUtil;

/**
 * 用户等级比较view
 */
public class VipLevelStepView extends RelativeLayout {


    @BindView(R.id.iv_level_left_icon)
    ImageView ivLevelLeftIcon;
    @BindView(R.id.line_level_left1)
    View lineLevelLeft1;
    @BindView(R.id.iv_level_center_icon)
    ImageView ivLevelCenterIcon;
    @BindView(R.id.line_level_left2)
    View lineLevelLeft2;
    @BindView(R.id.line_level_right1)
    View lineLevelRight1;
    @BindView(R.id.iv_level_right_icon)
    ImageView ivLevelRightIcon;
    @BindView(R.id.line_level_right2)
    View lineLevelRight2;
    @BindView(R.id.ll_level_left_view)
    LinearLayout llLevelLeftView;
    @BindView(R.id.ll_level_right_view)
    LinearLayout llLevelRightView;
    @BindView(R.id.iv_level_left_name)
    TextView ivLevelLeftName;
    @BindView(R.id.iv_level_center_name)
    TextView ivLevelCenterName;
    @BindView(R.id.iv_level_right_name)
    TextView ivLevelRightName;
    @BindView(R.id.ll_level_info_container)
    LinearLayout llLevelInfoContainer;

    private int step_one_size = 0;//中心宽度
    private int level_index = 1;
    private  int current_position=0;//当前所处位置

    public VipLevelStepView(Context context) {
        this(context, null);
    }

    public VipLevelStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipLevelStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_level_step, this);
        ButterKnife.bind(this);

        // Takes half the screen width scaled by 10/11 with integer division. A 1080px-wide screen
        // gives 540, then 5400 / 11 = 490.
        step_one_size = ScreenUtil.getScreenWidth(getContext()) / 2 * 10 / 11;
    }

    /**
     * current_level_position is the position to compare against, and level is the level shown in
     * the center. Each call recolours the nodes and lines its branch touches.
     */
    public void setCurrentLevel(int current_level_position, int level) {
        // Level 1 has no lower level, so the left node is hidden but keeps its space (INVISIBLE).
        // The center node always uses the yellow_3 icon, whatever the position.
        if (level == 1) {
            llLevelLeftView.setVisibility(View.INVISIBLE);
            ivLevelCenterName.setText("Lv" + level);
            ivLevelCenterIcon.setImageResource(R.drawable.ic_track_dot_yellow_3);

            ivLevelRightName.setText("Lv" + (level+1));
            // The right node counts as reached only once the position exceeds 1. For example,
            // position 2 colours Lv2 and both of its lines.
            if (current_level_position>1){
                lineLevelRight1.setBackgroundColor(getResources().getColor(R.color.progress_step_get_color));
                ivLevelRightIcon.setImageResource(R.drawable.ic_track_dot_yellow_2);
                lineLevelRight2.setBackgroundColor(getResources().getColor(R.color.progress_step_get_color));
            }else {
                lineLevelRight1.setBackgroundColor(getResources().getColor(R.color.progress_step_default_fill_color));
                ivLevelRightIcon.setImageResource(R.drawable.ic_track_dot);
                lineLevelRight2.setBackgroundColor(getResources().getColor(R.color.progress_step_default_fill_color));
            }

        } else {
            llLevelLeftView.setVisibility(View.VISIBLE);
            ivLevelLeftName.setText("Lv" + (level-1));
            // The lower neighbour counts as reached when the position is at least level - 1. For
            // example, level 3 with position 2 marks Lv2.
            if (current_level_position>=(level-1)){
                lineLevelLeft1.setBackgroundColor(getResources().getColor(R.color.progress_step_get_color));
                ivLevelLeftIcon.setImageResource(R.drawable.ic_track_dot_yellow_2);
                lineLevelLeft2.setBackgroundColor(getResources().getColor(R.color.progress_step_get_color));
            }else {
                lineLevelLeft1.setBackgroundColor(getResources().getColor(R.color.progress_step_default_fill_color));
                ivLevelLeftIcon.setImageResource(R.drawable.ic_track_dot);
                lineLevelLeft2.setBackgroundColor(getResources().getColor(R.color.progress_step_default_fill_color));
            }

            // This block runs after the left block and sets lineLevelLeft2 again, so its final
            // colour follows the center comparison. For level 3 at position 2, the left block
            // colours that line, then this block resets it to the default fill.
            ivLevelCenterName.setText("Lv" + level);
            // A position equal to the level gets the yellow dot, a higher position gets the
            // yellow_2 dot also used for reached neighbours, and a lower one gets the default dot.
            if (current_level_position == level) {
                ivLevelCenterIcon.setImageResource(R.drawable.ic_track_dot_yellow);
                lineLevelLeft2.setBackgroundColor(getResources().getColor(R.color.progress_step_get_color));
            } else if(current_level_position>level){
                ivLevelCenterIcon.setImageResource(R.drawable.ic_track_dot_yellow_2);
                lineLevelLeft2.setBackgroundColor(getResources().getColor(R.color.progress_step_get_color));
            }else{
                ivLevelCenterIcon.setImageResource(R.drawable.ic_track_dot);
                lineLevelLeft2.setBackgroundColor(getResources().getColor(R.color.progress_step_default_fill_color));
            }

            ivLevelRightName.setText("Lv" + (level+1));
            // The upper neighbour is reached only at position level + 1 or beyond, so level 3
            // needs position 4.
            if (current_level_position >=  (level+1) ) {
                lineLevelRight1.setBackgroundColor(getResources().getColor(R.color.progress_step_get_color));
                ivLevelRightIcon.setImageResource(R.drawable.ic_track_dot_yellow_2);
                lineLevelRight2.setBackgroundColor(getResources().getColor(R.color.progress_step_get_color));
            }else {
                lineLevelRight1.setBackgroundColor(getResources().getColor(R.color.progress_step_default_fill_color));
                ivLevelRightIcon.setImageResource(R.drawable.ic_track_dot);
                lineLevelRight2.setBackgroundColor(getResources().getColor(R.color.progress_step_default_fill_color));
            }
        }
    }

}
