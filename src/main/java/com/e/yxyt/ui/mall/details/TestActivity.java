/*
 * Shows four grade steps in a horizontal list and scrolls it by a fixed step. init converts 160 dp
 * to pixels for the step, sets the layout manager and adapter, and logs a position value. leftMove
 * and rightMove each scroll by that step, in opposite directions.
 */
package com.e.yxyt.ui.mall.details;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.ui.v3.vipcenter.VipLevelStepAdapter;
import com.e.yxyt.utils.LogUtils;
import com.e.yxyt.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseTitleActivity {
    private int level_index = 4;
    @BindView(R.id.vsv_stepview)
    RecyclerView vsvStepview;
    private int current_position = 0;
    private float step_size = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_widget_test;
    }

    @Override
    protected void init() {
        setTitle("ceshi");
        step_size = ScreenUtil.dp2px(this,160);
        // Compound assignment narrows the float to int, so a step of 420.5 pixels gives
        // current_position 420.
        current_position += step_size;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vsvStepview.setLayoutManager(layoutManager);
        List<Integer> grades = new ArrayList<>();
        // Builds the grades 1 to 4, which are passed to the adapter together with level_index 4.
        for (int i = 1; i <= 4; i++) {
            grades.add(i);
        }
        adapter = new VipLevelStepAdapter(grades, level_index);
        vsvStepview.setAdapter(adapter);
        LogUtils.e("初始位置：" + current_position);
    }

    @Override
    protected void setListener() {
    }

    private VipLevelStepAdapter adapter;

    public void leftMove(View view) {
        // A positive dx moves the content toward later items; the logged value is not changed by
        // the scroll.
        vsvStepview.smoothScrollBy((int) step_size, 0);
        LogUtils.e("当前位置：" + current_position);
    }

    public void rightMove(View view) {
        vsvStepview.smoothScrollBy((int) -step_size, 0);
        LogUtils.e("当前位置：" + current_position);
    }
}
