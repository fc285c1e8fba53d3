/*
 * Carries a control-state reply made of a response string, a timestamp and one RowsBean, adding
 * these to whatever BaseResponse already holds. Each value in RowsBean is kept as a raw String.
 * Nothing here parses or checks those strings, so callers read them through the getters and
 * convert them themselves. Every accessor only reads or writes its field. Instances can therefore
 * be filled in any order, and a field that is never set stays null.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;

/**
 * Each field is private, with a plain getter and setter that neither validates nor copies. The
 * object returned by getRows is the same one passed to setRows.
 */
public class ControlStateResponse extends BaseResponse {

    private String response;
    /**
     * Holds a single RowsBean rather than a list, unlike FavoriteAddressResponse and the other
     * list replies. It stays null until setRows is called.
     */
    private RowsBean rows;
    /**
     * Kept as a String, whereas GetDetectionHistoryResponse.ExceptionList stores its timestamp as
     * a long. Any arithmetic or comparison on this value needs a parse first.
     */
    private String timestamp;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Declared static, so it can be created on its own without an enclosing ControlStateResponse.
     * The Rows classes of GetHomeAdResponse and ListResponse are not static.
     */
    public static class RowsBean {

        /**
         * The fields keep their exact spelling, underscores included, and each getter and setter
         * repeats it; getCollect_date pairs with collect_date, for example. Renaming a field
         * without also renaming its accessors breaks that pairing.
         */
        private String collect_date;
        private String rer_flag;
        private String sr_wnd;
        private String sr_shd;
        private String havc_t;
        private String havc_a;
        /**
         * back_door_status has a companion back_door_locked_status. The four side-door status
         * fields further down have no locked companion in this class.
         */
        private String back_door_status;
        private String back_door_locked_status;
        private String wnd_fl;
        private String wnd_rl;
        private String wnd_fr;
        private String wnd_rr;
        private String front_left_door_status;
        private String front_right_door_status;
        private String rear_left_door_status;
        private String rear_right_door_status;
        private String havc_m;
        private String havc_c;
        private String safety;
        private String ign;
        private String acc;


        /**
         * lampStatus and lockStatus are camelCase while the fields above use underscores, so
         * anything that matches keys to these field names has to expect both styles.
         */
        private String lampStatus;
        private String lockStatus;


        public String getLockStatus() {
            return lockStatus;
        }

        public void setLockStatus(String lockStatus) {
            this.lockStatus = lockStatus;
        }

        public String getLampStatus() {
            return lampStatus;
        }

        public void setLampStatus(String lampStatus) {
            this.lampStatus = lampStatus;
        }


        public String getIgn() {
            return ign;
        }

        public void setIgn(String ign) {
            this.ign = ign;
        }


        public String getAcc() {
            return acc;
        }

        public void setAcc(String acc) {
            this.acc = acc;
        }


        public String getSafety() {
            return safety;
        }

        public void setSafety(String safety) {
            this.safety = safety;
        }

        public String getCollect_date() {
            return collect_date;
        }

        public void setCollect_date(String collect_date) {
            this.collect_date = collect_date;
        }

        public String getBack_door_locked_status() {
            return back_door_locked_status;
        }

        public void setBack_door_locked_status(String back_door_locked_status) {
            this.back_door_locked_status = back_door_locked_status;
        }

        public String getBack_door_status() {
            return back_door_status;
        }

        public void setBack_door_status(String back_door_status) {
            this.back_door_status = back_door_status;
        }

        public String getFront_left_door_status() {
            return front_left_door_status;
        }

        public void setFront_left_door_status(String front_left_door_status) {
            this.front_left_door_status = front_left_door_status;
        }

        public String getFront_right_door_status() {
            return front_right_door_status;
        }

        public void setFront_right_door_status(String front_right_door_status) {
            this.front_right_door_status = front_right_door_status;
        }

        public String getRear_left_door_status() {
            return rear_left_door_status;
        }

        public void setRear_left_door_status(String rear_left_door_status) {
            this.rear_left_door_status = rear_left_door_status;
        }

        public String getRear_right_door_status() {
            return rear_right_door_status;
        }

        public void setRear_right_door_status(String rear_right_door_status) {
            this.rear_right_door_status = rear_right_door_status;
        }

        public String getHavc_a() {
            return havc_a;
        }

        public void setHavc_a(String havc_a) {
            this.havc_a = havc_a;
        }

        public String getHavc_c() {
            return havc_c;
        }

        public void setHavc_c(String havc_c) {
            this.havc_c = havc_c;
        }

        public String getHavc_m() {
            return havc_m;
        }

        public void setHavc_m(String havc_m) {
            this.havc_m = havc_m;
        }

        public String getHavc_t() {
            return havc_t;
        }

        public void setHavc_t(String havc_t) {
            this.havc_t = havc_t;
        }

        public String getRer_flag() {
            return rer_flag;
        }

        public void setRer_flag(String rer_flag) {
            this.rer_flag = rer_flag;
        }

        public String getSr_shd() {
            return sr_shd;
        }

        public void setSr_shd(String sr_shd) {
            this.sr_shd = sr_shd;
        }

        public String getSr_wnd() {
            return sr_wnd;
        }

        public void setSr_wnd(String sr_wnd) {
            this.sr_wnd = sr_wnd;
        }

        public String getWnd_fl() {
            return wnd_fl;
        }

        public void setWnd_fl(String wnd_fl) {
            this.wnd_fl = wnd_fl;
        }

        public String getWnd_fr() {
            return wnd_fr;
        }

        public void setWnd_fr(String wnd_fr) {
            this.wnd_fr = wnd_fr;
        }

        public String getWnd_rl() {
            return wnd_rl;
        }

        public void setWnd_rl(String wnd_rl) {
            this.wnd_rl = wnd_rl;
        }

        public String getWnd_rr() {
            return wnd_rr;
        }

        public void setWnd_rr(String wnd_rr) {
            this.wnd_rr = wnd_rr;
        }
    }
}
