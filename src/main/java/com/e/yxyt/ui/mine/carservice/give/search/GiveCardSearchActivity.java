/*
 * Lists gift service cards, filters them by title as the user types, and lets the user raise or
 * lower a count per card. The presenter fetches all cards on create, and successGiveCard copies
 * them into originalList and nowList. The adapter always displays nowList, which every keystroke
 * rebuilds from originalList. The adapter's increase and decrease callbacks change the count on
 * the shown entity and mirror it into selectCardEntityList. The pay button returns that list to
 * the caller and finishes.
 */
package com.e.yxyt.ui.mine.carservice.give.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.mine.carservice.give.GiveCardActivity;
import com.e.yxyt.ui.mine.carservice.give.GiveCardAdapter;
import com.e.yxyt.ui.mine.carservice.give.GiveCardEntity;
import com.e.yxyt.widget.CustomTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：搜索赠送服务卡
 */
public class GiveCardSearchActivity extends BaseActivity implements GiveCardSearchView, GiveCardAdapter.ModifyCountInterface, View.OnClickListener {
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    //服务卡
    @BindView(R.id.giveServiceList)
    ListView giveServiceList;
    @BindView(R.id.searchCardEdit)
    EditText searchCardEdit;
    @BindView(R.id.searchCardText)
    TextView searchCardText;
    @BindView(R.id.giveServicePay)
    TextView giveServicePay;

    private GiveCardSearchPresenter searchPresenter;
    /**
     * Built over nowList. That list object must therefore never be reassigned, only cleared and
     * refilled, or the adapter would keep showing the old one.
     */
    private GiveCardAdapter giveCardAdapter;
    //最原始的数据 赠送服务列表
    private List<GiveCardEntity> originalList = new ArrayList<>();
    //当前显示的服务卡列表
    private List<GiveCardEntity> nowList = new ArrayList<>();
    //搜索到的服务卡列表
    private List<GiveCardEntity> searchCardEntityList = new ArrayList<>();
    //已经选择的数据列表
    private List<GiveCardEntity> selectCardEntityList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_give_card_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("全部服务卡");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        // The request is sent before the adapter below is created. successGiveCard relies on
        // giveCardAdapter already existing when the result arrives.
        searchPresenter = new GiveCardSearchPresenter(this, this);
        searchPresenter.getGiveCard();

        giveCardAdapter = new GiveCardAdapter(GiveCardSearchActivity.this, nowList);
        giveCardAdapter.setModifyCountInterface(this);
        giveServiceList.setAdapter(giveCardAdapter);

        giveServicePay.setOnClickListener(this);

        //搜索监听
        searchCardEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable arg0) {
            }

            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            // Empty text restores every card. Otherwise each card whose title contains the typed
            // text is kept, matched case-sensitively by String.contains. For example, "ab" keeps
            // "xaby" but not "AB".
            public void onTextChanged(CharSequence ss, int start, int before,
                                      int count) {
                Log.e("输入过程中执行该方法", "文字变化");
                //输入过程
                if (TextUtils.isEmpty(ss)) {
                    nowList.clear();
                    nowList.addAll(originalList);
                } else {
                    // Cleared first, so matches from the previous keystroke do not add to this
                    // one.
                    searchCardEntityList.clear();
                    for (int i = 0; i < originalList.size(); i++) {
                        // A card whose title is null throws inside this try. It is simply left
                        // out, and the scan goes on.
                        try {
                            GiveCardEntity entity = originalList.get(i);
                            if (entity.getTitle().contains(ss)) {
                                searchCardEntityList.add(entity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    nowList.clear();
                    nowList.addAll(searchCardEntityList);
                }
                giveServiceList.setAdapter(giveCardAdapter);
                giveCardAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void successGiveCard(List<GiveCardEntity> giveCardEntityList) {
        // Both lists are refilled from the new data. Any text already in the search box is not
        // applied again here, so all cards show until the next edit. Selections already made are
        // kept.
        originalList.clear();
        originalList.addAll(giveCardEntityList);
        nowList.clear();
        nowList.addAll(giveCardEntityList);
        searchCardEntityList.clear();
        giveCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureGiveCard(String err) {

    }

    @Override
    public void childDelete(int position) {

    }

    @Override
    public void doIncrease(int position, View showCountView, ImageView isSelect) {
        // position indexes nowList, the possibly filtered list. Its entities are the same objects
        // as in originalList, so the new count shows in both. For example, with getCount 2 and
        // current 1, the count becomes 2 and addCard records it.
        GiveCardEntity entity = nowList.get(position);
        int currentCount = entity.getCurrentCount();
        currentCount++;
        // The incremented value is compared with getCount. Above it nothing changes and only
        // the toast shows.
        if (currentCount > entity.getCount()){
            showToast("已经达到最大可用次数！");
            return;
        }
        entity.setCurrentCount(currentCount);
        // Callers must pass a TextView here, or the cast throws.
        TextView tv = (TextView) showCountView;
        tv.setText(currentCount + "");
        giveCardAdapter.notifyDataSetChanged();
        statistics();
        addCard(entity, currentCount);
    }

    @Override
    public void doDecrease(int position, View showCountView, ImageView isSelect) {
        GiveCardEntity entity = nowList.get(position);
        int currentCount = entity.getCurrentCount();
        // Zero is the floor. Going from 1 to 0 passes count 0 to removeCard, which drops the card
        // from the selection.
        if (currentCount == 0) {
            return;
        }
        currentCount--;
        entity.setCurrentCount(currentCount);
        TextView tv = (TextView) showCountView;
        tv.setText(currentCount + "");
        giveCardAdapter.notifyDataSetChanged();
        statistics();
        removeCard(entity, currentCount);
    }

    public void statistics() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.giveServicePay:
                Intent intent = new Intent();
                // ArrayList is serializable, but writing this extra also needs each GiveCardEntity
                // to be serializable.
                intent.putExtra("data", (Serializable) selectCardEntityList);
                setResult(GiveCardActivity.resultCode, intent);
                finish();
                break;
        }
    }

    //将实体添加到selectCardEntityList中
    private void addCard(GiveCardEntity addEntity, int count) {
        // Cards are matched by id, so one card never appears twice. A match only updates the
        // count, and a new card is appended with its count set. Any exception is printed and the
        // selection stays as it was.
        try {
            if (selectCardEntityList.size() > 0) {
                for (int i = 0; i < selectCardEntityList.size(); i++) {
                    GiveCardEntity entity = selectCardEntityList.get(i);
                    if (entity.getId() == addEntity.getId()) {
                        entity.setCurrentCount(count);
                        return;
                    }
                }
            }
            addEntity.setCurrentCount(count);
            selectCardEntityList.add(addEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //将实体从selectCardEntityList中移除
    private void removeCard(GiveCardEntity addEntity, int count) {
        // Nothing happens on an empty selection. A matching id updates the count, or drops the
        // entry when the count reaches zero; remove also runs when no id matches.
        try {
            if (selectCardEntityList.size() <= 0) {
                return;
            }
            for (int i = 0; i < selectCardEntityList.size(); i++) {
                GiveCardEntity entity = selectCardEntityList.get(i);
                if (entity.getId() == addEntity.getId()) {
                    if (count == 0) {
                        // Removing by index is fine here because the method returns right after,
                        // before the shifted indexes could be used.
                        selectCardEntityList.remove(i);
                    } else {
                        entity.setCurrentCount(count);
                    }
                    return;
                }
            }
            addEntity.setCount(count);
            selectCardEntityList.remove(addEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
