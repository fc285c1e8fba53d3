/*
 * Speaks navigation prompts with the platform TextToSpeech engine. As an AMapNaviListener, its two
 * text callbacks forward to speak(), and every other callback is empty. One shared instance is
 * built on the application Context. init() must run before anything is spoken, and because the
 * engine starts asynchronously, text arriving before its success callback is dropped. destroy()
 * shuts the engine down and clears the instance, so the next getInstance builds a fresh one that
 * needs init() again.
 */
package com.lorrirex.nissaniov.utils.gaode;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.Locale;

/**
 * 导航语音播报：收到导航文字后用系统 TTS 朗读
 */
public class TTSController implements AMapNaviListener {

    /**
     * Holds the application Context, not the caller's, so the shared instance does not keep an
     * Activity alive.
     */
    private static TTSController instance;
    private final Context context;
    private TextToSpeech textToSpeech;
    /**
     * Set only by a successful engine start and cleared by destroy(). speak() checks it because
     * the engine cannot talk before it is ready.
     */
    private boolean ready;

    public static TTSController getInstance(Context context) {
        if (instance == null) {
            instance = new TTSController(context.getApplicationContext());
        }
        return instance;
    }

    private TTSController(Context context) {
        this.context = context;
    }

    public void init() {
        // Repeated calls reuse the existing engine; only the first call after construction or
        // destroy() creates one.
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context, status -> {
                // The null check covers destroy() running before the engine reports back: the late
                // success then finds the field null and leaves ready false.
                if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                    textToSpeech.setLanguage(Locale.CHINESE);
                    ready = true;
                }
            });
        }
    }

    private void speak(String text) {
        if (ready && textToSpeech != null && text != null) {
            // QUEUE_ADD appends to the current speech instead of cutting it off. The utterance id
            // is the text's hash, so repeated prompts share an id.
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(text.hashCode()));
        }
    }

    /**
     * Stops current and queued speech but keeps the engine, so later prompts still play.
     */
    public void stopSpeaking() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    public void destroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        ready = false;
        // Clearing the static field lets getInstance create a new controller. Holders of this old
        // one keep an engine-less object whose speak() does nothing.
        instance = null;
    }

    @Override
    public void onGetNavigationText(int type, String text) {
        speak(text);
    }

    @Override
    public void onGetNavigationText(String text) {
        speak(text);
    }

    /**
     * The remaining navigation callbacks are left empty; only spoken text is handled.
     */
    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onStartNavi(int type) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onArrivedWayPoint(int wayID) {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo naviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] infos) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) {
    }

    @Override
    public void showCross(AMapNaviCross cross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showModeCross(AMapModelCross cross) {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
    }

    @Override
    public void notifyParallelRoad(int parallelRoadType) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {
    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo info) {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat stat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) {
    }

    @Override
    public void onPlayRing(int type) {
    }
}
