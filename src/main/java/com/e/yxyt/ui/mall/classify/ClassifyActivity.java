/*
 * Shows the mall's categories in a grid and opens a category's details screen when a cell is
 * tapped. On creation it asks ClassifyPresenter for the list. The presenter's success callback
 * replaces the contents of the list the adapter already holds, then refreshes the grid. A tap
 * reads the same list by position, passes the chosen category's id to ClassifyDetailsActivity and
 * closes this screen.
 */
package com.e.yxyt.ui.mall.classify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.mall.classify.details.ClassifyDetailsActivity;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class ClassifyActivity extends BaseActivity implements ClassifyView, AdapterView.OnItemClickListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.classifyGrid)
    GridView classifyGrid;

    /**
     * The adapter holds this same list instance, so it must be refilled in place and never
     * reassigned.
     */
    private List<ClassifyEntity> classifys = new ArrayList<>();//定义一个List接收ClassifyEntity数据
    private ClassifyAdapter adapter;
    private ClassifyPresenter classifyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("宜行商城");//为activity添加标题
        setBackVisibily(true);//为activity显示返回按钮
        initView();
    }

    private void initView() {
        classifyPresenter = new ClassifyPresenter(this, this);//实例化本类presenter
        // The request is made before the adapter exists, so successClassify depends on adapter
        // being set by the time the result arrives.
        classifyPresenter.getClassify();//获取商城分类

        classifyGrid.setOnItemClickListener(this);//为GridView添加item监听器
        adapter = new ClassifyAdapter(ClassifyActivity.this, classifys);//实例化适配器
        classifyGrid.setAdapter(adapter);//为GridView添加适配器
    }

    @Override
    public int getLayout() {
        return R.layout.activity_classify;
    }

    @Override
    public void successClassify(List<ClassifyEntity> data) {//获取商品分类列表成功
        // Clearing first makes each result replace the grid's contents rather than add to it.
        classifys.clear();
        classifys.addAll(data);//添加data中内容到classify中
        adapter.notifyDataSetChanged();//更新适配器数据
    }

    @Override
    public void failureClassify(String msg) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//当gridView的item被点击时自动调用此onItemClick方法
        // Position indexes the list the adapter shows, so the tapped cell and the entity read here
        // always match.
        ClassifyEntity entity = classifys.get(position);//获取当前分类实体类
        Intent intent = new Intent();
        intent.setClass(this, ClassifyDetailsActivity.class);
        // The details screen reads the category under the "id" key.
        intent.putExtra("id", entity.getId());
        startActivity(intent);
        // Finishing removes this grid from the back stack, so going back from the details screen
        // skips it.
        finish();
    }
}
