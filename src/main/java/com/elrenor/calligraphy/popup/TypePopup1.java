/*
 * A popup that slides in from the top and drops back up, listing SelectEntity options in a
 * vertical RecyclerView. The constructor inflates the popup_type1 layout, and onViewCreated looks
 * up the list, which setAdapter then fills. setAdapter therefore has to be called after
 * construction. A row click updates the entities' select flags in place, redraws every row, and,
 * only if an OnSelectClick is set, hands the whole list to it and closes the popup.
 */
package com.elrenor.calligraphy.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pk.mylibrary.adapter.CommonAdapter;
import cn.pk.mylibrary.adapter.ViewHolder;

import com.elrenor.calligraphy.R;
import com.elrenor.calligraphy.entity.SelectEntity;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class TypePopup1 extends BasePopupWindow {

    private RecyclerView recyclerview;
    //筛选类型是否是多选，默认单选
    private boolean MultiSelect = false;

    /**
     *
     * @param context 上下文
     */
    public TypePopup1(Context context) {
        super(context);

        // The transparent colour replaces the popup's backdrop behind the content.
        setBackground(R.color.transparent);
        // Kept in a field of its own because setAdapter needs it to build the adapter and the
        // layout manager.
        this.context = context;
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_type1);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_TOP)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP)
                .toDismiss();
    }

    @Override
    public void onViewCreated(View contentView) {

        recyclerview = findViewById(R.id.recyclerview);
    }


    private CommonAdapter<SelectEntity> adapter;
    /**
     * Each call builds a new adapter over the given list. Entities are changed in place, so the
     * caller's list reflects every selection.
     */
    public void setAdapter(ArrayList<SelectEntity> entities){

        adapter = new CommonAdapter<SelectEntity>(context, R.layout.item_type, entities) {
            @Override
            public void convert(ViewHolder holder, SelectEntity data) {

                holder.setText(R.id.tv_title,data.getTitle());
                // The row style follows isSelect alone, so the notifyDataSetChanged after a click
                // is what refreshes every row's highlight.
                if(data.isSelect()){
                    holder.getView(R.id.lin).setBackgroundResource(R.drawable.shape_185ac4_r5);
                    holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext,R.color._ffffff));
                }else{
                    holder.getView(R.id.lin).setBackgroundResource(R.drawable.shape_efefef_r5);
                    holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext,R.color._282828));
                }

                holder.itemView.setOnClickListener(v -> {

                    // In multi-select a tap flips only this row. In single-select all rows are
                    // cleared first, so tapping the already chosen row leaves it chosen.
                    if(isMultiSelect()){
                        data.setSelect(!data.isSelect());
                    }else{
                        for (SelectEntity entity : adapter.getDatas()) {
                            entity.setSelect(false);
                        }
                        data.setSelect(true);
                    }
                    adapter.notifyDataSetChanged();

                    // sure gets every entity with its flag, not just the selected ones. With no
                    // listener set, the popup stays open after a tap.
                    if(getOnSelectClick()!=null){
                        getOnSelectClick().sure((ArrayList<SelectEntity>) adapter.getDatas());
                        dismiss();
                    }

                });

            }
        };

        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);



    }

    /**
     * Receives the full option list after a tap. Callers read the select flags to find the choice.
     */
    public interface OnSelectClick{
        void sure(ArrayList<SelectEntity> datas);
    }

    public OnSelectClick onSelectClick;

    public boolean isMultiSelect() {
        return MultiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        MultiSelect = multiSelect;
    }

    public OnSelectClick getOnSelectClick() {
        return onSelectClick;
    }

    public void setOnSelectClick(OnSelectClick onSelectClick) {
        this.onSelectClick = onSelectClick;
    }


    private Context context;

}
