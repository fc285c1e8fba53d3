/*
 * Records user behavior events as pipe-separated lines in one UTF-8 text file in the app cache
 * directory, then uploads that file to the server. insertPoitValue appends one line per call,
 * taking the user id and VIN from Constants.cache and the time from the shared formatter. sendData
 * later posts the whole file as a multipart request signed with the cached token. The file is
 * deleted only when the server answers with result 1, so lines kept after a failed upload wait for
 * the next sendData call.
 */
package com.lorrirex.nissaniov.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.FileCachePath;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.NetworkService;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.networking.RetrofitHelper;
import com.lorrirex.nissaniov.rx.RxUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BehaviorUtil {

    public final static String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    static String FILE_FORMAT = "|";//分隔符 管道符
    static String FILE_TYPE = ".txt";//文件后缀;
    static String FILE_NAME = "IOV_user_activities_";//文件名称
    static SimpleDateFormat dfs = new SimpleDateFormat(TIME_FORMAT);
    public static BehaviorUtil instance;

    public static String createTime() {
        return dfs.format(new Date());
    }

    /**
     * Does nothing when the context or the key array is null. Because it is static synchronized,
     * it shares the class lock with sendData, so appends from several threads do not interleave.
     */
    public static synchronized void insertPoitValue(Context context, String... pointKeys) {
        if (context == null || pointKeys == null) {
            return;
        }
        String eventTime = createTime();//事件触发时间
        String oneEventContetn = getEventContent(eventTime, pointKeys);

        String path = FileCachePath.getCachePath(context);

        BufferedWriter bufferedWriter = null;
        try {
            // The true flag opens the file in append mode, so each event adds a line instead of
            // replacing the file. A write error is only printed, and that event is lost.
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(path + FILE_NAME + FILE_TYPE, true), "UTF-8"));
            //写入文件
            bufferedWriter.write(oneEventContetn);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Appends a comma after each key and then cuts the last one. It then lays out the user id,
     * VIN, keys, the constant 1 and the time. Example: user 42 with no car info and keys home,
     * click gives 42|""|home,click|1| followed by the time and a newline.
     */
    private static String getEventContent(String eventTimesTamp, String... pointKeys) {
        String value = "";
        for (String pointKey : pointKeys
                ) {
            value += pointKey + ",";
        }
        value = value.substring(0, value.length() - 1);
        // A blank time becomes a single space, so the last column is never empty.
        if (eventTimesTamp == null || "".equals(eventTimesTamp)) {
            eventTimesTamp = " ";
        }
        return getUserId() + FILE_FORMAT + getVin() + FILE_FORMAT + value + FILE_FORMAT + "1" + FILE_FORMAT + eventTimesTamp + "\n";
    }


    /**
     * Does nothing until an event has been recorded, because the file is created only by the first
     * append.
     */
    public static synchronized void sendData(Context context) {
        String path = FileCachePath.getCachePath(context);
        File saveFile = new File(path, FILE_NAME + FILE_TYPE);

        if (saveFile.exists() && saveFile.isFile()) {
            upLoadBehaviors(saveFile, context);
        }
    }

    private static void upLoadBehaviors(File file, Context context) {
        // Without a cached user there is no id or token to sign with, so nothing is sent and the
        // file stays in place.
        if (Constants.cache.userLoginRespons == null || Constants.cache.userLoginRespons.getUser() == null) {
            return;
        }
        Map<String, RequestBody> requestBodyMap = new HashMap<>();

        String token = Constants.cache.userLoginRespons.getToken();
        String timestamp = RequestAction.getTime();
        int userId = Constants.cache.userLoginRespons.getUser().getUserId();
        // The signature covers the user id, token and timestamp, and the same timestamp value is
        // also sent in the timestamp field below.
        String sign = RequestAction.md5Sign(userId + "", token, timestamp);

        requestBodyMap.put("sign",
                RequestBody.create(MediaType.parse("text/plain"), sign));
        requestBodyMap.put("timestamp",
                RequestBody.create(MediaType.parse("text/plain"), timestamp));
        requestBodyMap.put("api",
                RequestBody.create(MediaType.parse("text/plain"), "iov331.app.UserBehaviorUpload"));
        requestBodyMap.put("userId",
                RequestBody.create(MediaType.parse("text/plain"), Constants.cache.userLoginRespons.getUser().getUserId() + ""));
        requestBodyMap.put("token",
                RequestBody.create(MediaType.parse("text/plain"), Constants.cache.userLoginRespons.getToken()));
        //固定参数：appCode
        requestBodyMap.put("appCode",
                RequestBody.create(MediaType.parse("text/plain"), "nissan"));

        // 创建 RequestBody，用于封装文件内容
        RequestBody requestFile = RequestBody.create(MediaType.parse("text/plain"), file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是behavior
        MultipartBody.Part body = MultipartBody.Part.createFormData("behavior", file.getName(), requestFile);

        RetrofitHelper.createApi(NetworkService.class)
                .upUserBehavior(body, requestBodyMap)
                .compose(RxUtil.applySchedulersIO())
                .subscribe(new BaseObserver<JsonObject>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.i("TAG", "onError: ");
                    }

                    @Override
                    protected void onSuccess(JsonObject result) {
                        Log.i("TAG", "onSuccess: ");
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        Log.i("TAG", "onNext: ");
                        try {
                            // The file is removed only when the response has a result whose
                            // integer value is 1. Any other value, or a result that is not a
                            // number, leaves the file for a later upload, because the exception is
                            // swallowed.
                            if (response.has("result") && "1".equals(response.get("result").getAsInt() + "")) {
                                deleteFile(context);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    static void deleteFile(Context context) {
        String path = FileCachePath.getCachePath(context);
        File file = new File(path + FILE_NAME + FILE_TYPE);
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    /**
     * The id comes from an int, so it is empty only when no user is cached. In that case the
     * two-character text "" fills the column so it is not blank.
     */
    static String getUserId() {
        String mUserId = "";
        if (Constants.cache.userLoginRespons != null && Constants.cache.userLoginRespons.getUser() != null) {
            mUserId = Constants.cache.userLoginRespons.getUser().getUserId() + "";
        }
        if (TextUtils.isEmpty(mUserId)) {
            mUserId = "\"\"";
        }
        return mUserId;
    }

    /**
     * Follows the same rule as getUserId: missing car info or an empty VIN becomes "".
     */
    static String getVin() {
        String mVin = "";
        if (Constants.cache.userLoginRespons != null && Constants.cache.userLoginRespons.getCarInfo() != null) {
            mVin = Constants.cache.userLoginRespons.getCarInfo().getVin();
        }
        if (TextUtils.isEmpty(mVin)) {
            mVin = "\"\"";
        }
        return mVin;
    }


}
