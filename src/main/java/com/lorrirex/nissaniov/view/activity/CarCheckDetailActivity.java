/*
 * Shows a vehicle check result from the cached detection response: a score arc that counts up, a
 * header whose colour, hint and booking button depend on fault count and score, and a RecyclerView
 * of detection rows. onCreate sorts the results and builds two lists: a collapsed one holding only
 * the fault rows plus an expand row, and a full one with a collapse row inserted at the fault
 * boundary. The toggle callback swaps the adapter between these lists. The adapter picks each
 * row's type from its position relative to the fault count and from whether the row has upkeep
 * days. Booking taps go through OnClickListener to the view model, which notifies this activity as
 * an Observer; a MaintenanceInfoResponse then marks the upkeep row as booked.
 */
package com.lorrirex.nissaniov.view.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityCarCheckDetailBinding;
import com.lorrirex.nissaniov.model.Response.CarDetectResponse;
import com.lorrirex.nissaniov.model.maintenance.MaintenanceInfoResponse;
import com.lorrirex.nissaniov.rx.BindingUtil;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.DisplayUtils;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderDetailActivity;
import com.lorrirex.nissaniov.view.fragment.location.locationfakedate.LocationFakeDate;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.CarCheckDetailViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.widget.wheelView.ArcProgressBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Both the activity and an Observer: it registers on its own view model in onCreate, and
 * createBaseModel returns that same instance, so booking calls made from the adapter come back
 * here through update.
 */
public class CarCheckDetailActivity extends BaseActivity<ActivityCarCheckDetailBinding> implements Observer {

    /**
     * Error and placeholder images for row icons. They are static, so each onCreate reloads them
     * and every instance of this screen shares them.
     */
    private static Drawable mError_pic;
    private static Drawable mPlace_pic;
    private RecyclerView myRecyclerView;
    private MyAdapter myAdapter;
    private CarCheckDetailViewModel carCheckDetailViewModel = new CarCheckDetailViewModel();
    private CarDetectResponse carDetectResponse;
    /**
     * Collapsed list: the first faults results, then the expand row, with the no-fault header in
     * front when the check is perfect.
     */
    private List<CarDetectResponse.DetectionResultListBean> hideItems = new ArrayList<CarDetectResponse.DetectionResultListBean>();
    /**
     * True while the adapter shows completeItems; onExpandClick reads it to pick the other list
     * and then flips it.
     */
    private boolean isShowNormal = false;
    /**
     * Full list: every sorted result with the collapse row inserted at index faults, plus the same
     * header in front when the check is perfect.
     */
    private List<CarDetectResponse.DetectionResultListBean> completeItems = new ArrayList<CarDetectResponse.DetectionResultListBean>();
    /**
     * Initial list given to the adapter; it receives the entries of one of the two lists above.
     */
    private List<CarDetectResponse.DetectionResultListBean> dataItems = new ArrayList<CarDetectResponse.DetectionResultListBean>();
    /**
     * Set only for zero faults with score 100; the adapter then looks for the toggle row at index
     * 1 instead of index faults.
     */
    private boolean isPerfect = false;
    /**
     * Observable label for the repair booking state, handed to the view model in onCreate.
     */
    public ObservableField<String> repairTxt = new ObservableField<>();


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_car_check_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title bar binding is assigned before super.onCreate; initToolbar later reads its
        // toolbar.
        mTitlebarBinding = (TitlebarBinding) DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        // Registered here so that booking results from the view model reach update.
        carCheckDetailViewModel.addObserver(this);
        mError_pic = getResources().getDrawable(R.drawable.ic_load_error);
        mPlace_pic = getResources().getDrawable(R.drawable.ic_load_place);
        mToolbarViewModel = new TitlebarViewModel(this);
        mToolbarViewModel.toolBarBackground.set("transparent");
        mToolbarViewModel.toolRightTv.set("历史");
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);
        mToolbarViewModel.enableTitleColor.set(false);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        mBinding.setActivity(this);
        initToolbar(mTitlebarBinding.toolbar);

        myRecyclerView = mBinding.myrecyclerview;
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The cached response is used directly and sorted in place, so the cache's own list takes
        // the new order, which completeItems then copies.
        carDetectResponse = Constants.cache.carDetectResponse;
        // SortList puts the highest status first; the index arithmetic below treats the first
        // faults entries as the fault rows.
        Collections.sort(carDetectResponse.getDetectionResultList(), new SortList());
        for(CarDetectResponse.DetectionResultListBean bean : Constants.cache.carDetectResponse.getDetectionResultList() ){
            completeItems.add(bean);
        }
        //解析是否预约维修
        if (carDetectResponse.getRepairState() == 1 || carDetectResponse.getRepairState() == 5){
            repairTxt.set("已预约");
        } else {
            repairTxt.set("预约维修");
        }
        // The view model receives the label text, not the state number, along with the repair
        // order.
        carCheckDetailViewModel.setRepairStateAndOrder(repairTxt.get(),carDetectResponse.getRepairOrder());
        //创建显示正常项和收起正常项
        CarDetectResponse.DetectionResultListBean unExpandBean = new CarDetectResponse.DetectionResultListBean();
        // Both toggle rows use id -99 and the header uses -100. onBindViewHolder checks -100 to
        // draw the header, while the two toggle rows are told apart only by their remark text.
        unExpandBean.setId(-99);
        CarDetectResponse.DetectionResultListBean expandBean = new CarDetectResponse.DetectionResultListBean();
        expandBean.setId(-99);
        CarDetectResponse.DetectionResultListBean hasNoFaults = new CarDetectResponse.DetectionResultListBean();
        hasNoFaults.setId(-100);
        hasNoFaults.setRemark("关注车辆健康，减少安全隐患");
        if (carDetectResponse.getFaults() != 0){
            // faults must not exceed the number of results, or get(i) here and the inserts at
            // index faults throw.
            for (int i = 0;i < carDetectResponse.getFaults();i++){
                hideItems.add(carDetectResponse.getDetectionResultList().get(i));
            }
        }
        // At this point hideItems holds exactly faults entries, so index faults appends the expand
        // row at the end; the element inserted is whatever setRemark returns. Example: faults 2
        // with five results gives completeItems f0, f1, collapse, r2, r3, r4 and hideItems f0, f1,
        // expand.
        hideItems.add(carDetectResponse.getFaults(), expandBean.setRemark("显示正常项"));
        completeItems.add(carDetectResponse.getFaults(), unExpandBean.setRemark("收起正常项"));
        //当故障项数为0，评分为100时，在列表头添加“关注车辆健康，减少安全隐患”提示。
        if (carDetectResponse.getFaults() == 0 && carDetectResponse.getScore() == 100){
            // The header at index 0 shifts each toggle row to index 1, which is where
            // getItemViewType looks when isPerfect is set. Example: four results, no faults, score
            // 100 gives completeItems header, collapse, r0 to r3 and hideItems header, expand.
            completeItems.add(0, hasNoFaults);
            hideItems.add(0, hasNoFaults);
            isPerfect = true;
        }
        // With faults the screen opens collapsed. With none it opens on the full list, so the
        // toggle row first offers to collapse.
        if (carDetectResponse.getFaults() != 0){

            dataItems.addAll(hideItems);
            isShowNormal = false;
        }else{
            dataItems.addAll(completeItems);
            isShowNormal = true;
        }
        // faultNum and isPerfect are fixed here and must match the list layout built above,
        // because the adapter finds the toggle row by position.
        myAdapter = new MyAdapter(this, dataItems, carDetectResponse.getFaults(), isPerfect);
       myAdapter.setOnExpandClickListener(new OnClickListener() {
           @Override
           public void onExpandClick() {
               // dataItems is the adapter's list only until the first toggle. update swaps the
               // reference without copying, so after that this clear touches a list the adapter no
               // longer reads, and the adapter works on hideItems or completeItems directly.
               dataItems.clear();
               if ( isShowNormal ){
                   myAdapter.update(hideItems);
                   // Each direction records its own behaviour event code under the same group.
                   BehaviorUtil.insertPoitValue(CarCheckDetailActivity.this,"sy07","sy0704");
               }else{
                   myAdapter.update(completeItems);
                   BehaviorUtil.insertPoitValue(CarCheckDetailActivity.this,"sy07","sy0703");
               }
               isShowNormal = isShowNormal ? false : true;
           }

           @Override
           public void onClickBookMaintain() {
               // Both booking callbacks go straight to the view model; an upkeep booking result
               // comes back through update.
               carCheckDetailViewModel.onclickBookMaintain();
           }

           @Override
           public void onAlreadBook() {
               carCheckDetailViewModel.onclickAlreadyMaintain();
           }
       });
        myRecyclerView.setAdapter(myAdapter);

        // Draws the score and its unit inside the arc each time the bar redraws, using the
        // progress value the bar passes in.
        mBinding.ArcProgress.setCenterDraw(new ArcProgressBar.OnCenterDraw() {
            @Override
            public void draw(Canvas canvas, RectF mRectF, float startX, float startY, float storkeWidth, int progress) {
                Paint mPaint =  new Paint(Paint.ANTI_ALIAS_FLAG);
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setColor(Color.WHITE);
                mPaint.setStrokeWidth(35);
                mPaint.setTextSize(DisplayUtils.sp2px(50));
                String text = progress + "";
                float textX = startX;
                // Ascent is negative, so subtracting half of descent plus ascent moves the
                // baseline down and centres the digits on startY. Example with ascent -40 and
                // descent 10: textY = startY + 15.
                float textY = startY - (mPaint.descent() + mPaint.ascent()) / 2;

                canvas.drawText(text, textX, textY, mPaint);
                // Still measured with the 50sp metrics, so the unit sits a full digit height plus
                // 3dp below startY. With the same example metrics: startY - (10 - 40 - 3dp) =
                // startY + 30 + 3dp.
                textY = startY - (mPaint.descent() + mPaint.ascent() - DisplayUtils.dip2px(3));

                // The smaller size is set only after the unit's position has been computed from
                // the large font.
                mPaint.setTextSize(DisplayUtils.sp2px(15));
                canvas.drawText("分", textX, textY, mPaint);
            }
        });


        // The animator calls the bar's progress setter with values from 0 to the score over three
        // seconds, so the centre text counts up with the arc.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofInt(mBinding.ArcProgress,
                "progress", new int[]{0, Integer.valueOf(carDetectResponse.getScore())});
        objectAnimator.setDuration(3000L);
        objectAnimator.start();


        // Perfect shows the hint and hides the book button on blue. Faults with a score below
        // warnScore show the hint and the button on orange. Other fault cases hide the status
        // text. Zero faults with a score under 100 match no branch and keep the layout's defaults.
        if (carDetectResponse.getFaults() == 0 && carDetectResponse.getScore() == 100){
            mBinding.tvCarStatus.setText(carDetectResponse.getHint());
            mBinding.btnBook.setVisibility(View.GONE);
            mBinding.llTopBg.setBackgroundResource(R.drawable.bg_check_car_blue);
        }else if(carDetectResponse.getFaults() != 0 && carDetectResponse.getScore() < carDetectResponse.getWarnScore()){
            mBinding.tvCarStatus.setText(carDetectResponse.getHint());
            mBinding.btnBook.setVisibility(View.VISIBLE);
            mBinding.llTopBg.setBackgroundResource(R.drawable.bg_check_car_orange);
        }else if (carDetectResponse.getFaults() != 0){
            mBinding.tvCarStatus.setVisibility(View.GONE);
            mBinding.btnBook.setVisibility(View.VISIBLE);
            mBinding.llTopBg.setBackgroundResource(R.drawable.bg_check_car_orange);
        }

    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("车辆检测详情");
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // The same instance this activity observes, so the base class and the observer share one
        // view model.
        return carCheckDetailViewModel;
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only a MaintenanceInfoResponse is handled; other notifications are ignored.
        if (data instanceof MaintenanceInfoResponse){
            // The last entry of each list gets status 1 and 60 upkeep days. Both lists are changed
            // because either one may be the adapter's current list, and status 1 with a non-null
            // upkeep day selects the countdown form in onBindViewHolder.
            CarDetectResponse.DetectionResultListBean upkeepBean = completeItems.get(completeItems.size()-1);
            upkeepBean.setName("保养");
            upkeepBean.setStatus(1);
            upkeepBean.setUpkeepDay("60");
            CarDetectResponse.DetectionResultListBean hideUpkeepBean = hideItems.get(hideItems.size()-1);
            hideUpkeepBean.setName("保养");
            hideUpkeepBean.setStatus(1);
            hideUpkeepBean.setUpkeepDay("60");
            // The shared cache's upkeep is updated the same way before the view model's saveCache
            // is called.
            CarDetectResponse.UpkeepBean upkeepBean1 = Constants.cache.carDetectResponse.getUpkeep();
            upkeepBean1.setStatus(1);
            upkeepBean1.setUpkeepDay("60");
            carCheckDetailViewModel.saveCache();
            // Rebinds every row so the upkeep row switches to the countdown.
            myAdapter.notifyDataSetChanged();
        }
    }

    //判斷是否體驗模式，可以查看歷史記錄
    @Override
    public void onRightTextOnClick() {
        // History opens only when doNotUseInExperienceMode returns false; otherwise the tap does
        // nothing.
        if(!LocationFakeDate.doNotUseInExperienceMode()){
            UIHelper.startActivity(mContext, VehicleDetectionHistoryActivity.class);
            BehaviorUtil.insertPoitValue(CarCheckDetailActivity.this,"sy07","sy0702");
        }
    }



    /**
     * Draws four kinds of rows from one list: result rows, the no-fault header, the toggle row and
     * the upkeep row. It reads carDetectResponse and the static images directly from the enclosing
     * activity.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * 上下文
         */
        private Context mContext;
        /**
         * 要显示的信息列表
         */
        List<CarDetectResponse.DetectionResultListBean> datas;

        /**
         * Index of the toggle row when no header row is present.
         */
        private int faultNum;
        private boolean isPerfect;
        /**
         * Receives toggle and booking taps; every tap handler checks it for null first.
         */
        public OnClickListener listener;

        public void setOnExpandClickListener(OnClickListener listener){
            this.listener = listener;
        }

        /**
         * Keeps the passed list itself, so the caller's later changes to it show up on the next
         * bind.
         */
        public void update(List<CarDetectResponse.DetectionResultListBean> items) {
            datas = items;
            notifyDataSetChanged();
        }

        public MyAdapter(Context context, List<CarDetectResponse.DetectionResultListBean> datas, int faultNum, boolean isPerfect) {
            this.datas = datas;
            this.mContext = context;
            this.faultNum = faultNum;
            this.isPerfect = isPerfect;
        }


        /**
         * 按条目类型创建对应的ViewHolder
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 1 is a result or header row, type 3 the toggle row, and anything else the
            // upkeep row. getItemViewType returns only 1, 2 and 3.
            RecyclerView.ViewHolder result = null;
                if (viewType == 1) {
                    result = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_vehicle_detection_details, parent, false));
                } else if (viewType == 3){
                    result = new ShowNormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shownormal, parent, false));
                }else {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_expand_vehicle_detection_details, parent, false);
                    result = new UpkeepViewHolder(view);
                    // Upkeep state 1 or 5 counts as booked. The label is set once, when the holder
                    // is created, and the click handler below branches on that label text.
                    if (carDetectResponse.getUpkeepState() == 1 || carDetectResponse.getUpkeepState() == 5){
                        ((UpkeepViewHolder) result).button_maintain_book.setText("已预约");
                    }else {
                        ((UpkeepViewHolder) result).button_maintain_book.setText("预约保养");
                    }
                    final RecyclerView.ViewHolder holder = result;
                    ((UpkeepViewHolder) result).button_maintain_book.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null){
                                // The unbooked label starts a booking through the listener. Any
                                // other label opens the order detail screen with the upkeep order
                                // under key order_detail, launched from
                                // BaseActivity.currentActivity.
                                if ( ((UpkeepViewHolder) holder).button_maintain_book.getText().equals("预约保养") ){
                                    listener.onClickBookMaintain();
                                }else{
                                    Bundle bundle = new Bundle();
                                    bundle.putString("order_detail",carDetectResponse.getUpkeepOrder());
                                    UIHelper.startActivityWithData(BaseActivity.currentActivity, MaintenanceOrderDetailActivity.class, bundle);
                                }
                            }
                        }
                    });
                    ((UpkeepViewHolder) result).button_maintain_already.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null){
                              // The already-booked button always goes to the listener, whatever
                              // the label says.
                              listener.onAlreadBook();
                            }
                        }
                    });
                }
            return result;

        }

        @Override
        public int getItemViewType(int position) {
            // The toggle row sits at index 1 when the header occupies index 0, and otherwise at
            // index faultNum. This must match where onCreate inserted it. The upkeep row, the one
            // that carries upkeep days, uses type 2 and every other row type 1.
            if (isPerfect && position == 1) return 3;//显示正常项
            else if (!isPerfect && position == faultNum) return 3;//显示正常项
            else if (datas.get(position).getUpkeepDay() != null) return 2;//保养项
            return 1;
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        /**
         * Status 2 and status 3 each get their own colour; any other status, including 1, gets a
         * third.
         */
        private int status2Color(int status) {
            return status == 2 ? Color.parseColor("#F87535")
                    : (status == 3 ? Color.parseColor("#FA2E4A") : Color.parseColor("#0398E2"));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final CarDetectResponse.DetectionResultListBean detectionResult = datas.get(position);
            if (holder instanceof UpkeepViewHolder){
                // Status 1 shows the days-to-upkeep countdown; any other status shows the due form
                // with expandable details.
                if (detectionResult.getStatus() == 1) {
                        SpannableString string = new SpannableString("距下次保养"+detectionResult.getUpkeepDay()+"天");
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(0xffff0000);
                        ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.parseColor("#666666"));
                        // The text before the day count is five characters long, so grey covers
                        // indices 0 to 5 and red covers the day count and the final character.
                        // Example: day "60" gives an eight-character string with red over 5 to 8.
                        string.setSpan(redSpan, 5, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        string.setSpan(graySpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((UpkeepViewHolder) holder).textview_state.setText(string);
                        ( (UpkeepViewHolder) holder).textview_title.setText(detectionResult.getName());
                        ((UpkeepViewHolder) holder).imageview_arrow.setVisibility(View.INVISIBLE);
                        ((UpkeepViewHolder) holder).ll_expand.setVisibility(View.GONE);
                        ((UpkeepViewHolder) holder).linearlayout_main.setClickable(false);
                } else {
                    ((UpkeepViewHolder) holder).textview_head.setText("保养");
                    ((UpkeepViewHolder) holder).textview_title.setText(detectionResult.getName());
                    ((UpkeepViewHolder) holder).layout_maintain_button.setVisibility(View.VISIBLE);
                    ((UpkeepViewHolder) holder).textview_head.setGravity(Gravity.LEFT);
                    ((UpkeepViewHolder) holder).textview_state.setText("到期需要保养啦");
                    ((UpkeepViewHolder) holder).textview_state.setTextColor(Color.RED);
                    ((UpkeepViewHolder) holder).imageview_logo.setImageResource(R.drawable.icon_vdd_maintain);
                    ((UpkeepViewHolder) holder).imageview_arrow.setVisibility(View.VISIBLE);
                    ((UpkeepViewHolder) holder).ll_expand.setVisibility(View.VISIBLE);
                    // get(0) is always read, so a non-null list must hold at least one entry. The
                    // loop runs i from 2 to size and reads index i - 1. Example: remarks a, b, c
                    // produce 1.a, 2.b, 3.c on separate lines.
                    if (detectionResult.getDetailRemark() != null) {
                        String insideContent = "1." + detectionResult.getDetailRemark().get(0);
                        for (int i = 2; i < detectionResult.getDetailRemark().size() + 1; i++) {
                            insideContent = insideContent + "\n" + i + "." + detectionResult.getDetailRemark().get(i - 1);
                        }
                        ((UpkeepViewHolder) holder).textview_inside_content.setText(insideContent);
                    }
                    ((UpkeepViewHolder) holder).linearlayout_main.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the main row flips the details panel and swaps the arrow
                            // image to match.
                            if (((UpkeepViewHolder) holder).ll_expand.getVisibility() == View.VISIBLE){
                                ((UpkeepViewHolder) holder).imageview_arrow.setBackgroundResource(R.drawable.icon_arrow_down);
                                ((UpkeepViewHolder) holder).ll_expand.setVisibility(View.GONE);
                            }else {
                                ((UpkeepViewHolder) holder).imageview_arrow.setBackgroundResource(R.drawable.icon_arrow_up);
                                ((UpkeepViewHolder) holder).ll_expand.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }else if(holder instanceof ShowNormalViewHolder){
                ((ShowNormalViewHolder) holder).tv_title.setText(detectionResult.getRemark());
                // Arrow up on the collapse row and down on the expand row; the remark text is the
                // only thing that tells them apart.
                if (detectionResult.getRemark().equals("收起正常项")){
                    ((ShowNormalViewHolder) holder).iv_show_normal.setBackgroundResource(R.drawable.icon_arrow_up);
                }else{
                    ((ShowNormalViewHolder) holder).iv_show_normal.setBackgroundResource(R.drawable.icon_arrow_down);
                }
                ((ShowNormalViewHolder) holder).ll_root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null){
                            // One handler serves both toggle rows; the activity decides the
                            // direction from isShowNormal, not from which row was tapped.
                            listener.onExpandClick();
                        }
                    }
                });
            }else if (detectionResult.getId() == -100){
                ((ViewHolder) holder).textview_under_title.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).imageview_logo.setVisibility(View.GONE);
                ((ViewHolder) holder).textview_head.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).textview_state.setVisibility(View.GONE);
                ((ViewHolder) holder).textview_title.setVisibility(View.GONE);
                ((ViewHolder) holder).textview_head.setGravity(Gravity.LEFT);
                // The header reuses the result row layout: icon, state and title are hidden, and
                // the remark is centred under the head text with 30px above and below it.
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                llp.gravity = Gravity.CENTER;
                ((ViewHolder) holder).ll_tvgroup.setLayoutParams(llp);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER;
                lp.bottomMargin = 30;
                lp.topMargin = 30;
                ((ViewHolder) holder).textview_under_title.setLayoutParams(lp);
                ((ViewHolder) holder).textview_under_title.setText(detectionResult.getRemark());
                ((ViewHolder) holder).textview_under_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // Four characters come before the count and three after it, so the red span from 4
                // to length minus 3 covers exactly the digits. Example: faults 12 gives nine
                // characters, red over 4 to 6. This row appears only with zero faults, so it reads
                // 0.
                SpannableString string = new SpannableString("检测到有"+carDetectResponse.getFaults()+"项异常");
                ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
                string.setSpan(span, 4, string.length()-3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((ViewHolder) holder).textview_head.setText(string);
            }else{
                ((ViewHolder) holder).imageview_logo.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).textview_state.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).textview_title.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).textview_head.setVisibility(View.GONE);
                ((ViewHolder) holder).textview_state.setText(detectionResult.getStatusName());
                ((ViewHolder) holder).textview_state.setTextColor(status2Color(detectionResult.getStatus()));
                // The icon loads with the activity's static error and placeholder images.
                BindingUtil.loadHeaderImage(((ViewHolder) holder).imageview_logo,
                        detectionResult.getIcon(),
                        mError_pic, mPlace_pic);
                // Only row 0 of a faulty check gets the fault-count head, using the same span rule
                // as the header row; the other rows keep it hidden, as set above.
                if (carDetectResponse.getFaults() != 0){
                    if (position == 0){
                        ((ViewHolder) holder).textview_head.setGravity(Gravity.LEFT);
                        ((ViewHolder) holder).textview_head.setVisibility(View.VISIBLE);
                        SpannableString string = new SpannableString("检测到有"+carDetectResponse.getFaults()+"项异常");
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
                        string.setSpan(span, 4, string.length()-3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((ViewHolder) holder).textview_head.setText(string);
                    }else {
                        ((ViewHolder) holder).textview_head.setVisibility(View.GONE);
                    }
                }
                ( (ViewHolder) holder).textview_title.setText(detectionResult.getName());
                // Rows up to index faults show their remark. Later rows show the first detail
                // remark when there is one; an empty or null list leaves the text blank.
                if (position <= carDetectResponse.getFaults()){
                    ( (ViewHolder) holder).textview_under_title.setText(detectionResult.getRemark());
                }else {
                    if (detectionResult.getDetailRemark() != null && detectionResult.getDetailRemark().size() > 0) {
                        ((ViewHolder) holder).textview_under_title.setText((CharSequence) detectionResult.getDetailRemark().get(0));
                    } else {
                        ((ViewHolder) holder).textview_under_title.setText("");
                    }
                }
            }


        }

        /**
         * Used for both result rows and the header row. The views are looked up once here, so
         * binding does not search the view tree again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            View linearlayout_main;
            TextView textview_head;
            TextView textview_title;
            TextView textview_under_title;
            ImageView imageview_logo;
            TextView textview_state;
            TextView textview_inside_content;
            LinearLayout ll_tvgroup;
            RelativeLayout rl_head;
            public ViewHolder(View view) {
                super(view);
                this.linearlayout_main = view.findViewById(R.id.linearlayout_main);
                this.textview_head = (TextView) view.findViewById(R.id.textview_head);
                this.textview_title = (TextView) view.findViewById(R.id.textview_title);
                this.textview_under_title = (TextView) view.findViewById(R.id.textview_under_title);
                this.imageview_logo = (ImageView) view.findViewById(R.id.imageview_logo);
                this.textview_state = (TextView) view.findViewById(R.id.textview_state);
                this.textview_inside_content = (TextView) view.findViewById(R.id.textview_inside_content);
                this.ll_tvgroup = (LinearLayout) view.findViewById(R.id.ll_tvgroup);
                this.rl_head = (RelativeLayout) view.findViewById(R.id.rl_head);
            }
        }

        /**
         * Upkeep row holder, which includes the two booking buttons and the expandable details
         * panel.
         */
        public class UpkeepViewHolder extends RecyclerView.ViewHolder {
            View linearlayout_main;
            TextView textview_head;
            TextView textview_title;
            ImageView imageview_logo;
            TextView textview_state;
            ImageView imageview_arrow;
            TextView textview_inside_content;
            View layout_maintain_button;
            TextView button_maintain_book;
            TextView button_maintain_already;
            LinearLayout ll_expand;
            public UpkeepViewHolder(View view) {
                super(view);
                this.linearlayout_main = view.findViewById(R.id.linearlayout_main);
                this.textview_head = (TextView) view.findViewById(R.id.textview_head);
                this.textview_title = (TextView) view.findViewById(R.id.textview_title);
                this.imageview_logo = (ImageView) view.findViewById(R.id.imageview_logo);
                this.textview_state = (TextView) view.findViewById(R.id.textview_state);
                this.imageview_arrow = (ImageView) view.findViewById(R.id.imageview_arrow);
                this.textview_inside_content = (TextView) view.findViewById(R.id.textview_inside_content);
                this.layout_maintain_button = view.findViewById(R.id.layout_maintain_button);
                this.button_maintain_book = (TextView) view.findViewById(R.id.button_maintain_book);
                this.button_maintain_already = (TextView) view.findViewById(R.id.button_maintain_already);
                this.ll_expand = (LinearLayout) view.findViewById(R.id.ll_expand);
            }
        }

        /**
         * Toggle row holder: a title, an arrow and a tappable root.
         */
        public class ShowNormalViewHolder extends RecyclerView.ViewHolder{
            TextView tv_title;
            ImageView iv_show_normal;
            LinearLayout ll_root;
            public ShowNormalViewHolder(View itemView) {
                super(itemView);
                this.tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                this.iv_show_normal = (ImageView) itemView.findViewById(R.id.iv_show_normal);
                this.ll_root = (LinearLayout) itemView.findViewById(R.id.ll_root);
            }
        }


    }

    /**
     * Compares statuses as decimal text, second against first, so the order is descending. For
     * single-digit statuses this matches numeric order, for example 3, 2, 1, 0, and
     * Collections.sort keeps equal statuses in their original order.
     */
    class SortList implements Comparator<CarDetectResponse.DetectionResultListBean> {


        @Override
        public int compare(CarDetectResponse.DetectionResultListBean o1, CarDetectResponse.DetectionResultListBean o2) {
            String content1 = ""+o1.getStatus();
            String content2 = ""+o2.getStatus();
            return  content2.compareTo(content1);
        }

    }

    /**
     * Callbacks from the adapter to the activity: the list toggle, starting an upkeep booking, and
     * the already-booked button.
     */
    public interface OnClickListener {
        void onExpandClick();
        void onClickBookMaintain();
        void onAlreadBook();
    }
}
