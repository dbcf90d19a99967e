/*
 * Lets the user pick one entry from a server-supplied list of amount options and submit the picked
 * entry's id, then shows a toast and closes when the server accepts it. onCreate runs initView,
 * which reads the incoming id, builds the presenter, starts the list request and attaches the
 * adapter, and then initData, which wires row taps. DensityFreeOk fills the list the adapter
 * shares and preselects a row. Taps and that preselection both set no_pwd_money_id, which the
 * confirm button sends through the presenter.
 */
package com.e.yxyt.ui.paysetting.densityfree;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class DensityFreeActivity extends BaseActivity implements DensityFreeView,View.OnClickListener {

    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleRightShare)
    ImageView titleRightShare;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.densitrFName)
    CustomTextView densitrFName;
    @BindView(R.id.densitrFList)
    ListView densitrFList;
    @BindView(R.id.densitrFOk)
    TextView densitrFOk;

    private DensityFreePresenter freePresenter;
    private DensityFreeAdapter freeAdapter;
    /**
     * The adapter holds this same list object, so it is only cleared and refilled and never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private List<DensityFreeEntity> densityFreeEntityList = new ArrayList<>();
    /**
     * Id sent on confirm. Set on load to the matching entry, or the first entry when none
     * matches, and changed when a row is tapped.
     */
    private int no_pwd_money_id;
    /**
     * Id handed in by the launching intent, or 0 when the extra is absent. It is matched against
     * entity ids when the list arrives.
     */
    private int no_pwd_blance_money_i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("余额免密支付");
        setBackVisibily(true);
        initView();
        initData();
    }



    @Override
    public int getLayout() {
        return R.layout.activity_density_free;
    }

    private void initView() {
        no_pwd_blance_money_i = getIntent().getIntExtra("no_pwd_blance_money_i",0);
        freePresenter = new DensityFreePresenter(this,this);
        freePresenter.getDensityFree();
        freeAdapter = new DensityFreeAdapter(DensityFreeActivity.this, densityFreeEntityList);
        densitrFList.setAdapter(freeAdapter);
        densitrFOk.setOnClickListener(this);
    }

    @Override
    public void DensityFreeOk(List<DensityFreeEntity> densityFreeEntities) {
        // Refilling in place keeps positions in this list equal to adapter positions, which the
        // row click handler relies on.
        densityFreeEntityList.clear();
        densityFreeEntityList.addAll(densityFreeEntities);
        freeAdapter.notifyDataSetChanged();
        // Preselect the entry matching the current no-password amount
        if (!densityFreeEntityList.isEmpty()) {
            // On an empty list neither the id nor the adapter selection changes, so
            // no_pwd_money_id keeps its earlier value, which is 0 on first load.
            no_pwd_money_id = densityFreeEntityList.get(0).getId();
            freeAdapter.setSelectedPosition(0);
        }
        // Example: ids [3, 5, 8] with incoming 5 select position 1 and id 5; with incoming 7 the
        // loop finds nothing and position 0 with id 3 stays.
        for (int i = 0; i < densityFreeEntityList.size(); i++) {
            int id = densityFreeEntityList.get(i).getId();

            // The match is by entity id. If nothing matches, the first entry stays selected and
            // its id is the one submitted.
            if(no_pwd_blance_money_i==id){
                no_pwd_money_id = densityFreeEntityList.get(i).getId();
                freeAdapter.setSelectedPosition(i);
                freeAdapter.notifyDataSetChanged();
                break;
            }

        }

    }

    @Override
    public void DensityFreeNo(String msg) {

    }

    @Override
    public void DensityNoPwdCommitOk(int type) {
        try {
            // The toast is posted to the UI thread and finish runs straight after without waiting
            // for it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast("修改成功！");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void DensityNoPwdCommitNo(String msg) {

    }

    private void initData() {
        densitrFList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position indexes the shared list directly, because adapter rows and
                // list entries line up one to one.
                freeAdapter.setSelectedPosition(i);
                freeAdapter.notifyDataSetChanged();
                no_pwd_money_id = densityFreeEntityList.get(i).getId();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.densitrFOk:
                // Type 1 and an empty check_token are fixed here. Only the currently selected id
                // varies between submissions.
                freePresenter.getDensityFreeNoPwdCommit(1,"",no_pwd_money_id);
                break;
        }
    }
}
