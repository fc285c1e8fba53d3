/*
 * Holds a vehicle health-check result: an overall score, counts of abnormal and checked items,
 * booking states for repair and maintenance, and a list of per-item results. Unlike most responses
 * here, its values sit at the top level rather than under rows. The item bean has setters, and
 * setRemark returns the bean, so an item can be adjusted and added to a list in one expression.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * 车辆体检结果（iov.appHomePageL42P.carDetect），字段在顶层
 */
public class CarDetectResponse extends BaseResponse {

    /**
     * Read together with warnScore. For example, a score of 72 with a warnScore of 80 is below the
     * line, while a score of 80 is not.
     */
    private int score;
    /**
     * Together with total, this reads as, for example, 2 abnormal out of 15 checked.
     */
    private int faults;//异常项数
    private int total;//检测项数
    private int warnScore;//低于此分显示提示
    private String hint;
    private String date;
    /**
     * Both 1 and 5 mean booked, so test for either value rather than one code.
     */
    private int repairState;//1、5 已预约维修
    private String repairOrder;
    /**
     * Uses the same two booked values, 1 and 5, as repairState.
     */
    private int upkeepState;//1、5 已预约保养
    private String upkeepOrder;
    private UpkeepBean upkeep;
    /**
     * Gson leaves this null when the key is absent; it can also be empty.
     */
    private List<DetectionResultListBean> detectionResultList;

    public int getScore() {
        return score;
    }

    public int getFaults() {
        return faults;
    }

    public int getTotal() {
        return total;
    }

    public int getWarnScore() {
        return warnScore;
    }

    public String getHint() {
        return hint;
    }

    public int getRepairState() {
        return repairState;
    }

    public String getRepairOrder() {
        return repairOrder;
    }

    public int getUpkeepState() {
        return upkeepState;
    }

    public String getUpkeepOrder() {
        return upkeepOrder;
    }

    public UpkeepBean getUpkeep() {
        return upkeep;
    }

    public List<DetectionResultListBean> getDetectionResultList() {
        return detectionResultList;
    }

    public static class UpkeepBean implements Serializable {

        private int status;
        private String upkeepDay;

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpkeepDay(String upkeepDay) {
            this.upkeepDay = upkeepDay;
        }
    }

    /**
     * One checked item; its id, name, status and upkeepDay can be overwritten locally through
     * setters.
     */
    public static class DetectionResultListBean implements Serializable {

        private int id;
        private String name;
        private int status;//1 正常，2、3 异常
        private String statusName;
        private int score;
        private String icon;
        private List<String> detailRemark;
        private String upkeepDay;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getIcon() {
            return icon;
        }

        public List<String> getDetailRemark() {
            return detailRemark;
        }

        public String getUpkeepDay() {
            return upkeepDay;
        }

        public void setUpkeepDay(String upkeepDay) {
            this.upkeepDay = upkeepDay;
        }

        private String remark;

        public String getRemark() {
            return remark;
        }

        /**
         * 返回自身，便于直接加入列表
         */
        public DetectionResultListBean setRemark(String remark) {
            this.remark = remark;
            // Returning this allows a call such as list.add(item.setRemark(text)).
            return this;
        }
    }
}
