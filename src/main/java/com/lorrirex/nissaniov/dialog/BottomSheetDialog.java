/*
 * Shows a menu of strings in a dialog anchored to the bottom of the screen and reports a tapped
 * item's position and text to an ItemClickListener. The constructor stores the listener, the
 * highlight flag and the items, builds the views, and then sizes the window to full width at the
 * bottom. With endHighlight on, the last item goes to a separate button and the list shows the
 * rest. Both the button and the list rows dismiss the dialog before calling the listener.
 */
package com.lorrirex.nissaniov.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;

import java.util.Arrays;
import java.util.List;

public class BottomSheetDialog extends Dialog {
    //事件监听
    private ItemClickListener listener;

    /**
     * Receives the tapped item's index in the full content array and its text.
     */
    public interface ItemClickListener{
        void onItemClick(int position, String content);
    }

    //是否使用强调View
    private boolean endHighlight;

    //菜单内容
    private String[] itemContent;

    /**
     * The fields must be set before initView, because initView reads them, and setContentView must
     * come first so that findViewById finds the views.
     */
    public BottomSheetDialog(@NonNull Context context, ItemClickListener listener, boolean endHighlight, @NonNull String... content) {
        super(context, R.style.AppDialog_Bottom);
        //初始化参数
        setContentView(R.layout.dialog_bottom_sheet);
        setItemClickListener(listener);
        setEndHighlight(endHighlight);
        setItemContent(content);
        //初始化视图
        initView(context);
        Window window = getWindow();
        if (window != null) {
            //获取并修改布局参数
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        // A touch outside the dialog does not close it, so the user has to pick an item.
        setCanceledOnTouchOutside(false);
    }

    private void initView(Context context) {
        // With endHighlight on, content needs at least one item, because index len-1 is read and
        // copied.
        int len = itemContent.length;
        //默认列表显示全部内容
        String[] tempStr = itemContent;
        // Example: content {"A","B","Cancel"} with endHighlight shows "Cancel" on the button,
        // which reports position 2. The list shows A and B at positions 0 and 1.
        if (endHighlight) {
            //如果需要强调View，则最后一项由强调View显示

            //强调View添加文本内容
            Button sheetHighlight = (Button) findViewById(R.id.rvSheetHighlight);
            if (sheetHighlight != null) {
                sheetHighlight.setVisibility(View.VISIBLE);
                sheetHighlight.setText(itemContent[len-1]);
                // The listener is checked when the button is clicked, so a listener set later
                // through the setter is still used here.
                sheetHighlight.setOnClickListener(v->{
                    dismiss();
                    if (listener != null) {
                        listener.onItemClick(len-1, itemContent[len-1]);
                    }
                });
            }

            //去掉最后一个变成新的array
            tempStr = new String[len-1];
            System.arraycopy(itemContent, 0, tempStr, 0, len-1);
        }

        RecyclerView sheetContent = (RecyclerView) findViewById(R.id.rvSheetContent);
        if (sheetContent != null) {
            // Arrays.asList wraps tempStr without copying it.
            SheetAdapter sheetAdapter = new SheetAdapter(context, Arrays.asList(tempStr));
            sheetContent.setAdapter(sheetAdapter);
            sheetContent.setLayoutManager(new LinearLayoutManager(context));
            sheetContent.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
    }

    class SheetAdapter extends RecyclerView.Adapter<SheetAdapter.SheetHolder> {

        private List<String> datas;
        private Context mContext;

        public SheetAdapter(Context context, List<String> datas) {
            mContext = context;
            this.datas = datas;
        }

        @Override
        public SheetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SheetHolder(LayoutInflater.from(mContext).inflate(R.layout.rv_bottom_sheet, parent, false));
        }

        @Override
        public void onBindViewHolder(SheetHolder holder, int position) {
            holder.tvContent.setText(datas.get(position));
            // With no listener, rows get no click handler and tapping them does nothing.
            if (BottomSheetDialog.this.listener != null) {
                holder.tvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the callback, so the listener runs after
                        // the sheet has started to close.
                        BottomSheetDialog.this.dismiss();
                        BottomSheetDialog.this.listener.onItemClick(position, datas.get(position));
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        class SheetHolder extends RecyclerView.ViewHolder {

            TextView tvContent;

            public SheetHolder(View itemView) {
                super(itemView);
                tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            }
        }
    }

    public ItemClickListener getItemClickListener() {
        return listener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public boolean isEndHighlight() {
        return endHighlight;
    }

    public void setEndHighlight(boolean endHighlight) {
        this.endHighlight = endHighlight;
    }

    public String[] getItemContent() {
        return itemContent;
    }

    /**
     * Views are built once in the constructor, so changing the items here does not update what is
     * shown.
     */
    public void setItemContent(String[] itemContent) {
        this.itemContent = itemContent;
    }
}
