/*
 * Holds a vehicle status reply: a result code, a message and one RowsBean of raw door, lock, light
 * and tire codes. The setters store the raw codes, while every RowsBean getter returns a
 * ready-to-show Chinese warning or an empty string, so a raw code cannot be read back through a
 * getter. Callers can join the non-empty getter results to list what needs attention.
 */
package com.lorrirex.nissaniov.model.bean;

public class CarStatusBean {

    /**
     * Codes are compared as ONE.equals(value), so a null field yields the empty string instead of
     * throwing.
     */
    private static final String ONE = "1";

    private static final String ZERO = "0";

    private static final String TWO = "2";

    /**
     * result and msg are stored as received; nothing here interprets them.
     */
    private String result;
    private String msg;
    private RowsBean rows;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    /**
     * Nested static, so it can be built without a CarStatusBean instance; holds one reading per
     * door, the lock, the light and each tire.
     */
    public static class RowsBean {

        private String backDoor;
        private String flDoor;
        private String frDoor;
        private String rlDoor;
        private String rrDoor;
        private String lockStatus;
        private String light;
        private String flTire;
        private String rlTire;
        private String frTire;
        private String rrTire;

        /**
         * Each door and the light warn only on "1"; "0", null or any other code gives "".
         */
        public String getBackDoor() {
            return ONE.equals(backDoor) ? "行李厢未关":"";
        }

        public void setBackDoor(String backDoor) {
            this.backDoor = backDoor;
        }

        public String getFlDoor() {
            return ONE.equals(flDoor) ? "左前门未关":"";
        }

        public void setFlDoor(String flDoor) {
            this.flDoor = flDoor;
        }

        public String getFrDoor() {
            return ONE.equals(frDoor) ? "右前门未关":"";
        }

        public void setFrDoor(String frDoor) {
            this.frDoor = frDoor;
        }

        public String getRlDoor() {
            return ONE.equals(rlDoor) ? "左后门未关":"";
        }

        public void setRlDoor(String rlDoor) {
            this.rlDoor = rlDoor;
        }

        public String getRrDoor() {
            return ONE.equals(rrDoor) ? "右后门未关":"";
        }

        public void setRrDoor(String rrDoor) {
            this.rrDoor = rrDoor;
        }

        /**
         * Locking is reversed: "0" means unlocked and produces the warning, while "1", null or any
         * other code gives "".
         */
        public String getLockStatus() {
            return ZERO.equals(lockStatus) ? "车锁未上锁":"";
        }

        public void setLockStatus(String lockStatus) {
            this.lockStatus = lockStatus;
        }

        public String getLight() {
            return ONE.equals(light) ? "车灯未关":"";
        }

        public void setLight(String light) {
            this.light = light;
        }

        public String getFlTire() {
            // "0" gives ""; "1" gives low pressure; "2" gives very low pressure; anything else,
            // including null, gives "". Example: flTire "2" yields the very-low text.
            return ZERO.equals(flTire) ? "":ONE.equals(flTire) ? "左前胎压低" : TWO.equals(flTire) ? "左前胎压极低" : "";
        }

        public void setFlTire(String flTire) {
            this.flTire = flTire;
        }

        /**
         * Same mapping as the front-left tire: "1" low, "2" very low, anything else "". Example:
         * rlTire "1" gives the low-pressure text.
         */
        public String getRlTire() {
            return ZERO.equals(rlTire) ? "":ONE.equals(rlTire) ? "左后胎压低" : TWO.equals(rlTire) ? "左后胎压极低" : "";
        }

        public void setRlTire(String rlTire) {
            this.rlTire = rlTire;
        }

        public String getFrTire() {
            return ZERO.equals(frTire) ? "":ONE.equals(frTire) ? "右前胎压低" : TWO.equals(frTire) ? "右前胎压极低" : "";
        }

        public void setFrTire(String frTire) {
            this.frTire = frTire;
        }

        public String getRrTire() {
            return ZERO.equals(rrTire) ? "":ONE.equals(rrTire) ? "右后胎压低" : TWO.equals(rrTire) ? "右后胎压极低" : "";
        }

        public void setRrTire(String rrTire) {
            this.rrTire = rrTire;
        }
    }
}
