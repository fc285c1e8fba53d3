/*
 * Holds one selectable tag; check appends the tag to the owning AddMarchViewModel's
 * slash-separated remark and mirrors it into its edit text.
 */
package com.lorrirex.nissaniov.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.viewmodel.AddMarchViewModel;

/**
 * @description 标签项Model
 */
public class MarchItemModel extends BaseObservable {

    public void setAddMarchViewModel(AddMarchViewModel addMarchViewModel) {
        this.addMarchViewModel = addMarchViewModel;
    }

    AddMarchViewModel addMarchViewModel;
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    private boolean isChoose;

    @Bindable
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    /**
     * Needs setAddMarchViewModel first; e.g. remark "A" and tag "B" give "A/B", an empty remark
     * gives "B", and the tag is also added to modules.
     */
    public void check(String tag) {
        notifyPropertyChanged(8);
        if (TextUtil.isEmpty(addMarchViewModel.remark.get())) {
            remarks = "";
        } else {
            remarks = addMarchViewModel.remark.get();
        }
        addMarchViewModel.modules.add(tag);
        addMarchViewModel.remark.set(remarks + (remarks.length() > 0 ? "/" : "") + tag);
        addMarchViewModel.etRemark.setText(remarks + (remarks.length() > 0 ? "/" : "") + tag);
        // Moves the cursor to the end of the new text; the length check skips the call on empty
        // text.
        if (addMarchViewModel.etRemark.getText().length() > 0) {
            addMarchViewModel.etRemark.setSelection(addMarchViewModel.etRemark.getText().length());
        }

    }

    private String remarks = "";
}
