/*
 * Describes one page of detection history: paging counters, a day total, a times count and a list
 * of ExceptionList entries, each of which can hold IconList items. All fields are public and also
 * have getters and setters that only read or assign, so either path changes the same state.
 * getFakeInfo supplies a fixed JSON sample of this shape without any request. toString gives a
 * one-line text form of the paging state.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;

import java.util.List;

public class GetDetectionHistoryResponse extends BaseResponse {

    /**
     * The counters are plain ints with no checks, and nothing here keeps pageindex within 1..pages
     * or ties records to the size of exceptionList. In the sample from getFakeInfo, pageindex is 1
     * of 26 pages, and exceptionList holds ten entries against 256 records.
     */
    public int pageindex;
    public int times;
    public int records;
    public int pages;
    public int totalDays;
    /**
     * Null until set. The setter stores the given list itself, so later changes to that list show
     * through getExceptionList.
     */
    public List<ExceptionList> exceptionList;

    public int getRecords() {
        return records;
    }

    public void setRecords(int records) {
        this.records = records;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public List<ExceptionList> getExceptionList() {
        return exceptionList;
    }

    public void setExceptionList(List<ExceptionList> exceptionList) {
        this.exceptionList = exceptionList;
    }

    /**
     * Builds nothing at run time: every piece is a string literal, so the concatenation is a
     * constant expression and each call returns the same String instance. The top-level keys
     * pageindex, records, pages, totalDays and times share the names of this class's int fields;
     * result and msg are not declared in this class.
     */
    public static String getFakeInfo(){

        // The ten entries run newest first by both id and timestamp. Two of them, 25626 and 25625,
        // share the same timestamp, so sorting by timestamp alone would not fix their relative
        // order. Each id is a quoted string and each timestamp a bare number, matching the String
        // id and long timestamp of ExceptionList.
        return "{\n" +
                "    \"result\": \"1\",\n" +
                "    \"msg\": \"SUCCESS\",\n" +
                "    \"pageindex\": 1,\n" +
                "    \"records\": 256,\n" +
                "    \"pages\": 26,\n" +
                "    \"totalDays\": 18,\n" +
                "    \"times\": 0,\n" +
                "    \"exceptionList\": [\n" +
                "        {\n" +
                "            \"id\": \"25646\",\n" +
                "            \"week\": \"周四\",\n" +
                "            \"date\": \"2018-01-04\",\n" +
                "            \"timestamp\": 1515046500,\n" +
                "            \"icon\": \"1,4,12,14\",\n" +
                "            \"iconMap\": {\n" +
                "                \"1\": 2,\n" +
                "                \"3\": 2,\n" +
                "                \"12\": 2,\n" +
                "                \"14\": 2\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": \"25641\",\n" +
                "            \"week\": \"周四\",\n" +
                "            \"date\": \"2018-01-04\",\n" +
                "            \"timestamp\": 1515029709,\n" +
                "            \"icon\": \"1,4,12,14,8\",\n" +
                "            \"iconMap\": {\n" +
                "                \"1\": 2,\n" +
                "                \"4\": 2,\n" +
                "                \"12\": 2,\n" +
                "                \"14\": 2\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": \"25639\",\n" +
                "            \"week\": \"周四\",\n" +
                "            \"date\": \"2018-01-04\",\n" +
                "            \"timestamp\": 1515028478,\n" +
                "            \"icon\": \"1,4,12,14\",\n" +
                "            \"iconMap\": {\n" +
                "                \"1\": 2,\n" +
                "                \"4\": 2,\n" +
                "                \"12\": 2,\n" +
                "                \"14\": 2\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": \"25628\",\n" +
                "            \"week\": \"周三\",\n" +
                "            \"date\": \"2018-01-03\",\n" +
                "            \"timestamp\": 1514965980,\n" +
                "            \"icon\": \"1,4,12,14\",\n" +
                "            \"iconMap\": {\n" +
                "                \"1\": 2,\n" +
                "                \"4\": 2,\n" +
                "                \"12\": 2,\n" +
                "                \"14\": 2\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": \"25627\",\n" +
                "            \"week\": \"周三\",\n" +
                "            \"date\": \"2018-01-03\",\n" +
                "            \"timestamp\": 1514965800,\n" +
                "            \"icon\": \"1,4,12,14\",\n" +
                "            \"iconMap\": {\n" +
                "                \"1\": 2,\n" +
                "                \"4\": 2,\n" +
                "                \"12\": 2,\n" +
                "                \"14\": 2\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": \"25626\",\n" +
                "            \"week\": \"周三\",\n" +
                "            \"date\": \"2018-01-03\",\n" +
                "            \"timestamp\": 1514961360,\n" +
                "            \"icon\": \"1,4,12,14\",\n" +
                "            \"iconMap\": {\n" +
                "                \"1\": 2,\n" +
                "                \"4\": 2,\n" +
                "                \"12\": 2,\n" +
                "                \"14\": 2\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": \"25625\",\n" +
                "            \"week\": \"周三\",\n" +
                "            \"date\": \"2018-01-03\",\n" +
                "            \"timestamp\": 1514961360,\n" +
                "            \"icon\": \"1,4,12,14\",\n" +
                "            \"iconMap\": {\n" +
                "                \"1\": 2,\n" +
                "                \"4\": 2,\n" +
                "                \"12\": 2,\n" +
                "                \"14\": 2\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": \"25624\",\n" +
                "            \"week\": \"周三\",\n" +
                "            \"date\": \"2018-01-03\",\n" +
                "            \"timestamp\": 1514960940,\n" +
                "            \"icon\": \"1,4,12,14\",\n" +
                "            \"iconMap\": {\n" +
                "                \"1\": 2,\n" +
                "                \"4\": 2,\n" +
                "                \"12\": 2,\n" +
                "                \"14\": 2\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": \"25622\",\n" +
                "            \"week\": \"周三\",\n" +
                "            \"date\": \"2018-01-03\",\n" +
                "            \"timestamp\": 1514955840,\n" +
                "            \"icon\": \"1,4,12,14\",\n" +
                "            \"iconMap\": {\n" +
                "                \"1\": 2,\n" +
                "                \"4\": 2,\n" +
                "                \"12\": 2,\n" +
                "                \"14\": 2\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": \"25621\",\n" +
                "            \"week\": \"周三\",\n" +
                "            \"date\": \"2018-01-03\",\n" +
                "            \"timestamp\": 1514955780,\n" +
                "            \"icon\": \"1,4,12,14\",\n" +
                "            \"iconMap\": {\n" +
                "                \"1\": 2,\n" +
                "                \"4\": 2,\n" +
                "                \"12\": 2,\n" +
                "                \"14\": 2\n" +
                "            }\n" +
                "        }\n" +
                "    ]\n" +
                "}";
    }

    /**
     * Joins the fields in the order pageindex, pages, totalDays, times, exceptionList. Neither
     * records nor anything from BaseResponse appears in the text. A null list prints as null.
     * ExceptionList has no toString of its own, so each entry prints in Object's default
     * class-and-hash form.
     */
    @Override
    public String toString() {
        return "GetDetectionHistoryResponse{" +
                "pageindex=" + pageindex +
                ", pages=" + pages +
                ", totalDays=" + totalDays +
                ", times=" + times +
                ", exceptionList=" + exceptionList +
                '}';
    }

    /**
     * One history entry: an id kept as a String, a week string, a long timestamp, and an iconList
     * that stays null unless set. Its fields are public, and each accessor only reads or assigns.
     */
    public static class ExceptionList {

        public String week;
        public String id;
        /**
         * The sample's largest value, 1515046500, would also fit an int, whose range ends at
         * 2147483647; long leaves room beyond that.
         */
        public long timestamp;
        /**
         * Separate from the sample's icon string and iconMap object: this list holds IconList
         * objects, each carrying its own icon string together with appId, name and status.
         */
        public List<IconList> iconList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public List<IconList> getIconList() {
            return iconList;
        }

        public void setIconList(List<IconList> iconList) {
            this.iconList = iconList;
        }
    }

    /**
     * A single item inside an ExceptionList entry: an int appId and an int status beside name and
     * icon strings. The ints default to 0 when never set, so a 0 cannot be told apart from a
     * missing value.
     */
    public static class IconList {

        public int appId;
        public String icon;
        public String name;
        public int status;

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
